// Stand-in: IEventBus, calling @SubscribeEvent methods of registered classes or objects.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
	private record Listener(Method method, Object target) {}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				listeners.add(new Listener(method, isClass ? null : target));
			}
		}
	}

	public boolean post(Event event) {
		// Every listener runs even after the event is canceled, while Forge skips listeners that
		// do not ask to receive canceled events.
		for (Listener listener : List.copyOf(listeners)) {
			try {
				if (listener.method().getParameterTypes()[0].isInstance(event)) {
					listener.method().invoke(listener.target(), event);
				}
			} catch (ReflectiveOperationException e) { throw new RuntimeException(e instanceof InvocationTargetException t ? t.getCause() : e); }
		}
		return event.isCanceled();
	}
}
