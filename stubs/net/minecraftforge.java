// Stand-in for Forge.
package net;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class minecraftforge {
	public static class common {
		public record BasicTrade(int emeralds, ItemStack forSale, int maxTrades, int xp) {}
	}

	public static class event {
		public static class village {
			/**
			 * Starts empty and has no generic list, unlike Forge's event, which wraps the game's
			 * trade lists.
			 */
			public static class WandererTradesEvent {
				private final List<common.BasicTrade> rareTrades = new ArrayList<>();
				public List<common.BasicTrade> getRareTrades() { return rareTrades; }
			}
		}
	}

	public static class eventbus {
		public static class api {
			public @interface SubscribeEvent {}
		}
	}

	public static class fml {
		public static class common {
			public static class Mod {
				public @interface EventBusSubscriber {
					String modid();
					Bus bus();
					enum Bus { FORGE }
				}
			}
		}
	}
}
