// Stand-in: StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition<O, S>(O owner, List<Property<?>> properties) {
	@SuppressWarnings("unchecked")
	public S m_61090_() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		properties.forEach(property -> values.put(property, property.values.get(0)));
		return (S) new BlockState((Block) owner, values);
	}

	public record Builder<O, S>(O owner, List<Property<?>> properties) {
		public Builder(O owner) { this(owner, new ArrayList<>()); }

		/**
		 * Duplicate properties are not rejected here, as they are in Minecraft.
		 */
		public Builder<O, S> m_61104_(Property<?>... added) { properties.addAll(List.of(added)); return this; }

		public StateDefinition<O, S> m_61101_() { return new StateDefinition<>(owner, properties); }
	}
}
