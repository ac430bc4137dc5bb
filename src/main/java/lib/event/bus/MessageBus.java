/*
 * Hands out EventBus's process-wide default instance, so posts and registrations made through
 * either name meet.
 */
package lib.event.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's message bus: the default EventBus, so MessageBus and EventBus users reach the same
 * subscribers.
 */
public class MessageBus {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
