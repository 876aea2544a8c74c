// Stand-in: Level, block states, fluids, block entities, entities.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource(0L);
	protected MinecraftServer server;
	public long time;
	private Map<BlockPos, BlockState> blocks = new HashMap<>();
	private Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private Map<BlockPos, Integer> signals = new HashMap<>();
	public final Map<BlockPos, FluidState> fluids = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	public final List<Object> sounds = new ArrayList<>(), levelEvents = new ArrayList<>(), gameEvents = new ArrayList<>();
	public record ScheduledTick(BlockPos pos, Object type, long due) {}
	public Level(boolean clientSide) { this.f_46443_ = clientSide; }
	public boolean m_5776_() { return f_46443_; }
	public MinecraftServer m_7654_() { return server; }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

	/**
	 * Unlike Minecraft, where the fluid comes only from the block state, a fluid can be placed
	 * here through the fluids map wherever the block itself holds none.
	 */
	public FluidState m_6425_(BlockPos pos) { FluidState own = m_8055_(pos).m_60819_(); return own.m_76178_() ? fluids.getOrDefault(pos, own) : own; }

	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

	// Flag 1 tells neighbours; without flag 16 their shapes update
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old.equals(state)) {
			return false;
		}
		blocks.put(pos, state);
		Block block = state.m_60734_();
		if (!old.m_60713_(block)) {
			blockEntities.remove(pos);
			if (block instanceof BaseEntityBlock entityBlock) {
				blockEntities.put(pos, entityBlock.m_142194_(pos, state));
			}
		}
		block.m_6807_(state, this, pos, old, false);
		for (Direction dir : Direction.values()) {
			BlockPos near = pos.m_121945_(dir);
			BlockState nearState = m_8055_(near);
			if ((flags & 1) != 0) {
				nearState.m_60734_().m_6861_(nearState, this, near, block, pos, false);
			}
			// Unlike Minecraft, no recursion limit caps these chained shape updates.
			if ((flags & 16) == 0) {
				m_7731_(near, nearState.m_60734_().m_7417_(nearState, dir.m_122424_(), state, this, near, pos), flags & ~1);
			}
		}
		return true;
	}

	public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(pos, block, time + delay)); }
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) { scheduledTicks.add(new ScheduledTick(pos, fluid, time + delay)); }
	/**
	 * Only the value set through setSignal at this exact position is read, whereas Minecraft
	 * checks whether any of the six neighbours sends a signal.
	 */
	public boolean m_276867_(BlockPos pos) { return signals.getOrDefault(pos, 0) > 0; }

	// Stand-in helpers: the signal reaching a block, and a random tick
	public void setSignal(BlockPos pos, int power) {
		signals.put(pos, power);
		m_8055_(pos).m_60734_().m_6861_(m_8055_(pos), this, pos, Blocks.f_50016_, pos.m_7495_(), false);
	}

	public void randomTick(BlockPos pos) {
		BlockState state = m_8055_(pos);
		if (state.m_60734_().m_6724_(state)) {
			state.m_60734_().m_213898_(state, (ServerLevel) this, pos, f_46441_);
		}
	}

	// Comparators are not simulated
	public void m_46717_(BlockPos pos, Block block) {}
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
	public void m_5898_(Player except, int id, BlockPos pos, int data) { levelEvents.add(id); }
	public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) { gameEvents.add(event); }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box)).map(type::cast).toList();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void m_8793_(BooleanSupplier hasTime) {
		time++;
		for (ScheduledTick tick : List.copyOf(scheduledTicks)) {
			BlockState state = m_8055_(tick.pos());
			if (tick.due() <= time && scheduledTicks.remove(tick) && tick.type() == state.m_60734_()) {
				state.m_60734_().m_213897_(state, (ServerLevel) this, tick.pos(), f_46441_);
			}
		}
		for (Map.Entry<BlockPos, BlockEntity> entry : List.copyOf(blockEntities.entrySet())) {
			BlockState state = m_8055_(entry.getKey());
			BlockEntityTicker ticker = ((BaseEntityBlock) state.m_60734_()).m_142354_(this, state, entry.getValue().m_58903_());
			if (ticker != null) {
				ticker.m_155252_(this, entry.getKey(), state, entry.getValue());
			}
		}
		List.copyOf(entities).forEach(entity -> {
			if (!entity.m_213877_()) entity.m_8119_();
		});
		entities.removeIf(Entity::m_213877_);
	}
}
