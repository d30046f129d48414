// Stand-in for Bukkit's handler list.
package org.bukkit.event;

import java.lang.reflect.*;
import java.util.*;

public class HandlerList extends LinkedHashMap<Listener, Method> {
	public void register(Listener listener, Method method) {
		// Keeps one method per listener; Bukkit keeps every handler method.
		put(listener, method);
	}

	public void unregister(Listener listener) {
		remove(listener);
	}

	public void call(Object event) {
		try {
			for (Listener listener : keySet()) {
				get(listener).invoke(listener, event);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
