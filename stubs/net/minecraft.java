// Stand-in for the game: Fabric names at the top, Forge names nested as packages.
package net;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.ItemStack;

public class minecraft {
	public static class class_1297 {}

	public static class class_3853 {
		public static class class_1648 {}
	}

	public record class_437(String text, class_437 parent) {}

	public interface class_1887 {
		String id();
		int method_8183();
		boolean method_8193();
		boolean method_25949();
		default int method_8187() { return 1; }
	}

	public static class class_2378 {
		public static final class_2378 field_11160 = new class_2378();
		/**
		 * Six fixed entries replace the game's full enchantment registry, and both method_10220
		 * and the Forge Registry stream this same list.
		 */
		static final List<Enchantment> ENCHANTMENTS = List.of(
			new Enchantment("minecraft:sharpness", 5, false, true, false),
			new Enchantment("minecraft:frost_walker", 2, true, true, false),
			new Enchantment("minecraft:mending", 1, true, true, false),
			new Enchantment("minecraft:soul_speed", 3, true, false, false),
			new Enchantment("minecraft:binding_curse", 1, true, true, true),
			new Enchantment("minecraft:vanishing_curse", 1, true, true, true));
		public Stream<class_1887> method_10220() { return ENCHANTMENTS.stream().map(e -> e); }
		public String method_10221(class_1887 enchantment) { return enchantment.id(); }
	}

	public record class_1889(class_1887 enchantment, int level) {}

	public static class class_1799 {
		public final String item;
		public int count;
		/**
		 * Enchantments are a plain id-to-level map here, where the game keeps them in the stack's
		 * NBT data.
		 */
		public final Map<String, Integer> enchantments = new LinkedHashMap<>();
		public class_1799(String item, int count) { this.item = item; this.count = count; }
		public class_1799(String item) { this(item, 1); }
		public String toString() { return count + " " + item + " " + enchantments; }
	}

	public static class class_1772 {
		public static class_1799 method_7808(class_1889 entry) {
			return item.EnchantedBookItem.func_92111_a(new EnchantmentData((Enchantment) entry.enchantment(), entry.level()));
		}
	}

	public static class class_1802 {
		public static final String field_8687 = "minecraft:emerald", field_8529 = "minecraft:book";
	}

	public record class_1914(class_1799 firstBuy, class_1799 secondBuy, class_1799 sell, int maxUses, int experience, float priceMultiplier) {}

	public static class class_3532 {
		/**
		 * Lacks the game's min >= max shortcut, so equal bounds still return min but min > max
		 * throws here instead of returning min.
		 */
		public static int method_15395(Random random, int min, int max) { return min + random.nextInt(max - min + 1); }
	}

	public static class enchantment {
		public record Enchantment(String id, int method_8183, boolean method_8193, boolean method_25949, boolean func_190936_d) implements class_1887 {
			public String getRegistryName() { return id; }
			public int func_77319_d() { return method_8187(); }
			public int func_77325_b() { return method_8183; }
			public boolean func_185261_e() { return method_8193; }
			public boolean func_230309_h_() { return method_25949; }
		}

		public record EnchantmentData(Enchantment enchantment, int level) {}
	}

	public static class item {
		public static class ItemStack extends class_1799 {
			public ItemStack(String item) { super(item); }
			public void func_190920_e(int count) { this.count = count; }
		}

		public static class EnchantedBookItem {
			public static ItemStack func_92111_a(EnchantmentData data) {
				ItemStack book = new ItemStack("minecraft:enchanted_book");
				func_92115_a(book, data);
				return book;
			}

			public static void func_92115_a(ItemStack book, EnchantmentData data) { book.enchantments.put(data.enchantment().id(), data.level()); }
		}
	}

	public static class util {
		public static class math {
			public static class MathHelper {
				public static int func_76125_a(int value, int min, int max) { return Math.max(min, Math.min(max, value)); }
			}
		}

		public static class registry {
			public static class Registry {
				public static final Registry field_212628_q = new Registry();
				public Stream<Enchantment> func_201756_e() { return class_2378.ENCHANTMENTS.stream(); }
			}
		}
	}
}
