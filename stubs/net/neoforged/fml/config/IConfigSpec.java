// Stand-in for FML's IConfigSpec: a spec takes the loaded file, corrects it and reads its values.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec {
	void acceptConfig(CommentedConfig config);
}
