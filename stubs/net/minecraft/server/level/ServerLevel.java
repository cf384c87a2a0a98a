// Stand-in for Minecraft's ServerLevel: its server, and the entities added and particles sent to it; adding one posts NeoForge's join event.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> particles = new ArrayList<>();
	private final MinecraftServer server = new MinecraftServer();

	public ServerLevel(boolean day) {
		super(day);
	}

	public MinecraftServer getServer() {
		return server;
	}

	public boolean addFreshEntity(Entity entity) {
		// A cancelled join event is ignored here and the entity is still added, unlike the game,
		// which then leaves the entity out.
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		return entities.add(entity);
	}

	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(count + " " + type + " at " + x + ", " + y + ", " + z);
		return count;
	}
}
