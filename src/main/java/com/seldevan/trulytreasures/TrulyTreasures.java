/*
 * Loads the mod's config through AutoConfig when the mod starts and keeps the result in a static
 * field.
 */
package com.seldevan.trulytreasures;

import com.seldevan.trulytreasures.config.TrulyTreasuresConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;

public class TrulyTreasures implements ModInitializer {
	/**
	 * Stays null until onInitialize runs or other code assigns it.
	 */
	public static TrulyTreasuresConfig config;

	public void onInitialize() {
		config = AutoConfig.register(TrulyTreasuresConfig.class, GsonConfigSerializer::new).get();
	}
}
