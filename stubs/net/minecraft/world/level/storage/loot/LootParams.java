// Stand-in for Minecraft's LootParams: the stand-in's tables need no parameters.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootParams {
	public static class Builder {
		public Builder(ServerLevel level) {
		}

		public LootParams create(LootContextParamSet params) {
			return new LootParams();
		}
	}
}
