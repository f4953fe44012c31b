/*
 * Checks the mod against the game classes provided here: librarian book trades, wanderer treasure
 * trades and the config screen. The field initializer installs a fresh default config in
 * TrulyTreasures.config, and JUnit builds a new instance for each test, so config edits never leak
 * from one test into the next.
 */
package com.seldevan.trulytreasures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldevan.trulytreasures.config.TrulyTreasuresConfig;
import com.seldevan.trulytreasures.config.TrulyTreasuresModMenu;
import game.Main;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.class_1914;
import net.minecraft.class_437;
import net.minecraftforge.event.village.WandererTradesEvent;
import org.junit.Test;

public class TrulyTreasuresTest {
	private final TrulyTreasuresConfig config = TrulyTreasures.config = new TrulyTreasuresConfig();

	private static String wandererTrades() {
		WandererTradesEvent event = new WandererTradesEvent();
		Events.onWandererTrades(event);
		// Flattens each rare trade to price, xp and max uses followed by its enchantment map, and
		// drops the minecraft: prefix.
		return event.getRareTrades().stream().map(t -> t.emeralds() + " " + t.xp() + " " + t.maxTrades() + t.forSale().enchantments).collect(Collectors.joining()).replace("minecraft:", "");
	}

	@Test
	public void librarianSellsNoTreasureButTheExceptions() throws Exception {
		config.villagerSettings.villagerEnchantmentExceptions.add("minecraft:mending");
		Set<String> books = new HashSet<>();
		Random random = new Random(1);
		for (int i = 0; i < 300; i++) {
			class_1914 trade = Main.librarianTrade(7, random);
			int level = trade.sell().enchantments.values().iterator().next(), price = trade.firstBuy().count;
			// For a level-5 book the allowed price range is 17 to min(64, 71), which is 64.
			assertTrue(price >= 2 + 3 * level && price <= Math.min(64, 6 + 13 * level) && trade.experience() == 7);
			books.addAll(trade.sell().enchantments.keySet());
		}
		// Sharpness is the only registry entry with method_8193 false, and mending appears only
		// through the exception added above.
		assertEquals(Set.of("minecraft:sharpness", "minecraft:mending"), books);
	}

	@Test
	public void wandererSellsTreasureBooks() {
		assertEquals("10 5 1{frost_walker=1}20 10 1{frost_walker=2}20 10 1{mending=1}", wandererTrades());
		config.wandererSettings.basePrice = 40;
		config.wandererSettings.maxTrades = 3;
		config.wandererSettings.sellCurses = true;
		config.wandererSettings.enchantmentsWithCurses.add("minecraft:mending");
		config.wandererSettings.wandererEnchantmentExceptions.add("minecraft:binding_curse");
		// Mending, listed with curses, is sold once with each curse, while binding_curse, now an
		// exception, no longer appears on its own.
		assertEquals("40 5 3{frost_walker=1}64 10 3{frost_walker=2}80 10 3{mending=1, binding_curse=1}80 10 3{mending=1, vanishing_curse=1}80 10 3{vanishing_curse=1}", wandererTrades());
		config.wandererSettings.sellTreasureEnchantments = false;
		assertEquals("", wandererTrades());
	}

	@Test
	public void startKeepsTheConfigTheScreenShows() {
		new TrulyTreasures().onInitialize();
		TrulyTreasures.config.wandererSettings.basePrice = 25;
		class_437 screen = new TrulyTreasuresModMenu().getModConfigScreenFactory().create(new class_437("parent", null));
		// The JSON must hold the value set after start-up, so the screen serializes the same
		// object the mod holds.
		assertTrue(screen.parent().text().equals("parent") && screen.text().contains("\"basePrice\":25"));
	}
}
