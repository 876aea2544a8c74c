// Stand-in: WeatheringCopper with its change-over-time part.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;

public interface WeatheringCopper {
	Optional<BlockState> m_142123_(BlockState state);
	WeatheringCopper.WeatherState m_142297_();

	/**
	 * The block always advances one stage here; Minecraft does so only on a small random chance
	 * weighed by nearby copper.
	 */
	default void m_220947_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_142123_(state).ifPresent(next -> level.m_7731_(pos, next, 3)); }

	enum WeatherState { UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED }
}
