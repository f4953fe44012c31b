/*
 * Supplies Mod Menu with a client-only config screen factory; each call with a parent screen
 * builds a fresh AutoConfig screen for TrulyTreasuresConfig over that parent.
 */
package com.seldevan.trulytreasures.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TrulyTreasuresModMenu implements ModMenuApi {
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return (parent) -> {
            return AutoConfig.getConfigScreen(TrulyTreasuresConfig.class, parent).get();
        };
    }
}
