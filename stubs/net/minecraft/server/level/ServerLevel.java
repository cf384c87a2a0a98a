// Stand-in for Minecraft's ServerLevel: its server, and the entities added to it; adding one posts NeoForge's join event.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();
	private final MinecraftServer server = new MinecraftServer();

	public ServerLevel(boolean day) {
		super(day);
	}

	public MinecraftServer getServer() {
		return server;
	}

	public boolean addFreshEntity(Entity entity) {
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		return entities.add(entity);
	}
}
