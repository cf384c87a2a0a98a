// Stand-in for FML's ModContainer: registerConfig loads <config dir>/<mod id>-<type>.toml through NightConfig,
// lets the spec correct and read it, and writes it back, so the first run writes the whole file.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.Locale;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
	private final String modId;
	private final Path configDir;

	public ModContainer(String modId, Path configDir) {
		this.modId = modId;
		this.configDir = configDir;
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec configSpec) {
		try (CommentedFileConfig config = CommentedFileConfig.builder(configDir.resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"), TomlFormat.instance()).preserveInsertionOrder().sync().build()) {
			config.load();
			configSpec.acceptConfig(config);
			config.save();
		}
	}
}
