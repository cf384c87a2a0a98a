/*
 * Entry point that the loader constructs with the mod's event bus and container; it registers the
 * common config spec so that the mod's settings file is loaded.
 */
package net.mcreator.variatingmobsii;

import net.mcreator.variatingmobsii.configuration.ModConfigVMConfiguration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("variatingmobsii")
public class VariatingMobsIiMod {
	public VariatingMobsIiMod(IEventBus modEventBus, ModContainer modContainer) {
		modContainer.registerConfig(ModConfig.Type.COMMON, ModConfigVMConfiguration.SPEC);
	}
}
