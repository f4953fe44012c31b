// Stand-in for the game: starts the mod, opens its config screen and runs each trade once.
package game;

import com.seldevan.trulytreasures.Events;
import com.seldevan.trulytreasures.TrulyTreasures;
import com.seldevan.trulytreasures.config.TrulyTreasuresModMenu;
import com.seldevan.trulytreasures.mixin.EnchantBookFactoryMixin;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import net.minecraft.class_1297;
import net.minecraft.class_1914;
import net.minecraft.class_437;
import net.minecraftforge.event.village.WandererTradesEvent;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
	public static void main(String[] args) throws Exception {
		new TrulyTreasures().onInitialize();
		System.out.println("Screen: " + new TrulyTreasuresModMenu().getModConfigScreenFactory().create(new class_437("Title", null)));
		System.out.println("Librarian: " + librarianTrade(1, new Random()));
		WandererTradesEvent event = new WandererTradesEvent();
		Events.onWandererTrades(event);
		event.getRareTrades().forEach(trade -> System.out.println("Wanderer: " + trade));
	}

	public static class_1914 librarianTrade(int experience, Random random) throws Exception {
		EnchantBookFactoryMixin factory = new EnchantBookFactoryMixin();
		Field field = factory.getClass().getDeclaredField("field_18557");
		field.setAccessible(true);
		field.setInt(factory, experience);
		// Invokes the mixin's handler by reflection, with field_18557 set first, whereas the game
		// reaches it only through the injected trade factory's create call.
		Method create = factory.getClass().getDeclaredMethod("removeTreasureEnchantments", class_1297.class, Random.class, CallbackInfoReturnable.class);
		create.setAccessible(true);
		CallbackInfoReturnable<class_1914> callback = new CallbackInfoReturnable<>("create", true);
		create.invoke(factory, new class_1297(), random, callback);
		return callback.getReturnValue();
	}
}
