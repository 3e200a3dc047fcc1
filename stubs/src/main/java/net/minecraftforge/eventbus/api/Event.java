// Stand-in for Forge's Event (not the real class): base class of everything posted on an event bus.
package net.minecraftforge.eventbus.api;

/**
 * No cancel or result support here, unlike Forge's Event.
 */
public class Event {
    public Event() {
    }
}
