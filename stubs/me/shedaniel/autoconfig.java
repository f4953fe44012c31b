// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BiFunction;
import java.util.function.Supplier;
import net.minecraft.class_437;

public class autoconfig {
	public interface ConfigData {}

	public static class annotation {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Config {
			String name();
		}
	}

	public static class serializer {
		public record GsonConfigSerializer<T>(annotation.Config definition, Class<T> configClass) {
			T deserialize() {
				Path path = Path.of("config", definition.name() + ".json");
				try {
					return new Gson().fromJson(Files.exists(path) ? Files.readString(path) : "{}", configClass);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
	}

	public static class AutoConfig {
		private static ConfigData registered;

		public static <T extends ConfigData> Supplier<T> register(Class<T> configClass, BiFunction<annotation.Config, Class<T>, serializer.GsonConfigSerializer<T>> serializerFactory) {
			T config = serializerFactory.apply(configClass.getAnnotation(annotation.Config.class), configClass).deserialize();
			registered = config;
			return () -> config;
		}

		/**
		 * Ignores configClass and shows the JSON of the last registered config, unlike AutoConfig,
		 * which builds an editing screen for the given class.
		 */
		public static Supplier<class_437> getConfigScreen(Class<?> configClass, class_437 parent) {
			return () -> new class_437(new Gson().toJson(registered), parent);
		}
	}
}
