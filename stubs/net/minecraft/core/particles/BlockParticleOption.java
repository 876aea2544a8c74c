// Stand-in: BlockParticleOption.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.*;

public record BlockParticleOption(String type, BlockState state) {}
