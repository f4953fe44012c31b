// Stand-in for Mod Menu's API.
package com.terraformersmc;

import net.minecraft.class_437;

public class modmenu {
	public static class api {
		/**
		 * Empty here, while Mod Menu's ModMenuApi declares default methods such as
		 * getModConfigScreenFactory.
		 */
		public interface ModMenuApi {}

		public interface ConfigScreenFactory<S extends class_437> {
			S create(class_437 parent);
		}
	}
}
