// Stand-in for Minecraft's Level: whether it is day. The stand-in has server levels only.
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {
	private final boolean day;

	protected Level(boolean day) {
		this.day = day;
	}

	public boolean isDay() {
		return day;
	}

	public boolean isClientSide() {
		return false;
	}
}
