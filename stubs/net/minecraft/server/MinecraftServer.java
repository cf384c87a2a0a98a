// Stand-in for Minecraft's server: only its reloadable registries.
package net.minecraft.server;

public class MinecraftServer {
	private final ReloadableServerRegistries.Holder registries = new ReloadableServerRegistries.Holder();

	public ReloadableServerRegistries.Holder reloadableRegistries() {
		return registries;
	}
}
