// Stand-in for Fabric API's Event: the listeners that the game calls, in the order registered.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    // the game's side: call each registered listener
    public void for_each(Consumer<T> call) {
        listeners.forEach(call);
    }
}
