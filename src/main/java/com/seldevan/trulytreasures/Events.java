package com.seldevan.trulytreasures;

import com.seldevan.trulytreasures.config.TrulyTreasuresConfig;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "trulytreasures", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Events
{

	@SubscribeEvent
	public static void onWandererTrades(WandererTradesEvent event) {
		// Gets out if no enchantments should be added to trades
		if(!TrulyTreasuresConfig.sellTreasureEnchantments.get()){ return; }

		List<String> exceptions = TrulyTreasuresConfig.wandererEnchantmentExceptions.get();
		List<String> cursedEnchantments = TrulyTreasuresConfig.enchantmentsWithCurses.get();
		List<Enchantment> enchantmentList;
		List<Enchantment> curseList = Registry.field_212628_q.func_201756_e().filter(ench -> ench.func_190936_d() && ench.func_230309_h_()).collect(Collectors.toList());

		//Collects all treasure enchantments that are not excluded by the config and pass the func_230309_h_ check
		if(TrulyTreasuresConfig.sellCurses.get()){
			// Exception entries must match the full registry name string, namespace included.
			enchantmentList = Registry.field_212628_q.func_201756_e().filter(ench -> !exceptions.contains(ench.getRegistryName().toString()) && ench.func_185261_e() && ench.func_230309_h_()).collect(Collectors.toList());
		}else{
			enchantmentList = Registry.field_212628_q.func_201756_e().filter(ench -> !exceptions.contains(ench.getRegistryName().toString()) && ench.func_185261_e() && ench.func_230309_h_() && !ench.func_190936_d()).collect(Collectors.toList());
		}

		//If the enchantment matches one listed in the cursedEnchantments config, give enchanted books with that enchantment with every valid curse on it
		//Otherwise, just add normal enchanted books to trades
		for (Enchantment enchantment : enchantmentList) {
			// Each level from the minimum to the maximum, inclusive, gets its own trade.
			for(int i = enchantment.func_77319_d(); i <= enchantment.func_77325_b(); i++){
				ItemStack book = EnchantedBookItem.func_92111_a(new EnchantmentData(enchantment, i));
				book.func_190920_e(1);
				int emeraldCount = TrulyTreasuresConfig.basePrice.get();
				int xpReward;

				if (enchantment.func_77325_b() == 1) {
					emeraldCount = emeraldCount * 2;
				} else {
					// Multi-level prices scale with level and are capped at 64, e.g. base 10 at
					// level 3 costs 30, and base 30 at level 3 costs 64, not 90. Single-level
					// prices are doubled without a cap.
					emeraldCount = MathHelper.func_76125_a(emeraldCount * i, 0, 64);
				}

				// XP reward is 5 per level, or 10 for single level enchants
				if (enchantment.func_77325_b() == 1) {
					xpReward = 10;
				} else {
					xpReward = 5 * i;
				}
				// Enchantments listed here get no plain book trade: one trade per curse per curse
				// level instead, and none at all if curseList is empty.
				if(cursedEnchantments.contains(enchantment.getRegistryName().toString())){
					for (Enchantment curse: curseList) {
						for(int x = curse.func_77319_d(); x <= curse.func_77325_b(); x++) {
							// A new stack is built on every pass so that changes made in earlier
							// passes do not carry into this trade's item.
							ItemStack cursedBook = EnchantedBookItem.func_92111_a(new EnchantmentData(enchantment,i));
							EnchantedBookItem.func_92115_a(cursedBook, new EnchantmentData(curse, x));
							cursedBook.func_190920_e(1);
							event.getRareTrades().add(new BasicTrade(emeraldCount, cursedBook, TrulyTreasuresConfig.maxTrades.get(), xpReward));
						}
					}
				}else{
					event.getRareTrades().add(new BasicTrade(emeraldCount, book, TrulyTreasuresConfig.maxTrades.get(), xpReward));
				}
			}
		}

	}
}
