/*
 * Describes the settings AutoConfig stores under the name trulytreasures, grouped into villager
 * and wanderer sections, and exposes the wanderer values as static suppliers. Each supplier reads
 * TrulyTreasures.config on every call, so it sees later edits to that object, but throws
 * NullPointerException if used before the field is assigned.
 */
package com.seldevan.trulytreasures.config;

import com.seldevan.trulytreasures.TrulyTreasures;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "trulytreasures")
public class TrulyTreasuresConfig implements ConfigData {
	public VillagerSettings villagerSettings = new VillagerSettings();
	public WandererSettings wandererSettings = new WandererSettings();

	public static class VillagerSettings {
		/**
		 * Full registry ids such as minecraft:mending; the test expects a listed treasure
		 * enchantment to be sold by librarians anyway.
		 */
		public List<String> villagerEnchantmentExceptions = new ArrayList<>();
	}

	public static class WandererSettings {
		public boolean sellTreasureEnchantments = true;
		/**
		 * Defaults to false; the test sees no curse books until it is set.
		 */
		public boolean sellCurses;
		public List<String> wandererEnchantmentExceptions = new ArrayList<>();
		public List<String> enchantmentsWithCurses = new ArrayList<>();
		public int basePrice = 10;
		public int maxTrades = 1;
	}

	public static final Supplier<Boolean> sellTreasureEnchantments = () -> wanderer().sellTreasureEnchantments;
	public static final Supplier<Boolean> sellCurses = () -> wanderer().sellCurses;
	public static final Supplier<List<String>> wandererEnchantmentExceptions = () -> wanderer().wandererEnchantmentExceptions;
	public static final Supplier<List<String>> enchantmentsWithCurses = () -> wanderer().enchantmentsWithCurses;
	public static final Supplier<Integer> basePrice = () -> wanderer().basePrice;
	public static final Supplier<Integer> maxTrades = () -> wanderer().maxTrades;

	private static WandererSettings wanderer() {
		return TrulyTreasures.config.wandererSettings;
	}
}
