// Stand-in: LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.material.*;

public interface LevelAccessor extends BlockGetter { void m_186469_(BlockPos pos, Fluid fluid, int delay); }
