// Stand-in for the Fabric loader's API.
package net;

public class fabricmc {
	public static class api {
		public enum EnvType { CLIENT }

		public @interface Environment {
			EnvType value();
		}

		/**
		 * Declares no onInitialize, unlike Fabric's ModInitializer.
		 */
		public interface ModInitializer {}
	}
}
