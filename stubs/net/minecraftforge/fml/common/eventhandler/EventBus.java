// Stand-in for Forge's EventBus: registered objects' @SubscribeEvent methods are called with each
// posted event their parameter takes, in priority order.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventBus {
	private static class Handler {
		final Object target;
		final Method method;
		final EventPriority priority;

		Handler(Object target, Method method, EventPriority priority) {
			this.target = target;
			this.method = method;
			this.priority = priority;
		}
	}

	private final List<Handler> handlers = new ArrayList<Handler>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
			// A handler without exactly one parameter is skipped here; Forge throws instead.
			if (subscription != null && method.getParameterTypes().length == 1) {
				handlers.add(new Handler(target, method, subscription.priority()));
			}
		}
		// a stable sort: handlers of one priority keep their order of registration
		Collections.sort(handlers, new Comparator<Handler>() {
			@Override
			public int compare(Handler a, Handler b) {
				return a.priority.compareTo(b.priority);
			}
		});
	}

	public void post(Event event) {
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.target, event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
