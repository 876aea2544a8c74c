// Stand-in: IEventBus, calling @SubscribeEvent methods of registered classes or objects.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				listeners.add(new Object[]{method, isClass ? null : target});
			}
		}
	}

	public boolean post(Event event) {
		for (Object[] listener : List.copyOf(listeners)) {
			Method method = (Method) listener[0];
			try {
				if (method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener[1], event);
				}
			} catch (ReflectiveOperationException e) { throw new RuntimeException(e instanceof InvocationTargetException t ? t.getCause() : e); }
		}
		return event.isCanceled();
	}
}
