/*
 * Two boolean block state properties, named active and eject.
 */
package net.solmetor.trialstowers.init;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class TrialsProperties {
	public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");
	public static final BooleanProperty EJECT = BooleanProperty.m_61465_("eject");
}
