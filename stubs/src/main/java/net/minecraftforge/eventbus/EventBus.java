// Stand-in for Forge's EventBus (not the real class): a plain list of listeners called in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
            }
            m.setAccessible(true);
            listeners.add(new MethodListener(isClass ? null : target, m, params[0]));
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new ConsumerListener(consumer));
    }

    @Override
    public void post(Event event) {
        // There are no priorities or cancellation here: Forge orders listeners by EventPriority
        // and skips cancelled events for listeners not set to receive them.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.handle(event);
        }
    }

    private interface Listener {
        void handle(Event event);
    }

    private record MethodListener(Object owner, Method method, Class<?> type) implements Listener {
        public void handle(Event event) {
            if (!type.isInstance(event)) {
                return;
            }
            try {
                method.invoke(owner, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException re) throw re;
                if (cause instanceof Error err) throw err;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The event type of a lambda listener is erased, so the listener is called and a
     * ClassCastException raised by the lambda's own cast (thrown from its synthetic frame, which the
     * JVM hides, so the top frame is {@link #invoke}) means "not this event type". What was learned
     * is kept per event class, so each listener rejects a class at most once.
     */
    private static final class ConsumerListener implements Listener {
        private final Consumer<Event> consumer;
        private final Set<Class<?>> accepted = new HashSet<>();
        private final Set<Class<?>> rejected = new HashSet<>();

        @SuppressWarnings("unchecked")
        ConsumerListener(Consumer<?> consumer) {
            this.consumer = (Consumer<Event>) consumer;
        }

        public void handle(Event event) {
            Class<?> type = event.getClass();
            if (rejected.contains(type)) {
                return;
            }
            if (accepted.contains(type)) {
                invoke(event);
                return;
            }
            try {
                invoke(event);
                accepted.add(type);
            } catch (ClassCastException e) {
                if (!isLambdaCast(e)) {
                    throw e;
                }
                rejected.add(type);
            }
        }

        private void invoke(Event event) {
            consumer.accept(event);
        }

        private boolean isLambdaCast(ClassCastException e) {
            StackTraceElement[] trace = e.getStackTrace();
            if (trace.length == 0) {
                return false;
            }
            StackTraceElement top = trace[0];
            if (top.getClassName().contains("$$Lambda")) {
                return true;
            }
            if (top.getClassName().equals(ConsumerListener.class.getName()) && top.getMethodName().equals("invoke")) {
                return true;
            }
            // An anonymous Consumer class casts in its bridge accept(Object), called straight from invoke.
            return trace.length > 1 && top.getClassName().equals(consumer.getClass().getName())
                    && top.getMethodName().equals("accept")
                    && trace[1].getClassName().equals(ConsumerListener.class.getName())
                    && trace[1].getMethodName().equals("invoke");
        }
    }
}
