/*
 * An event that carries only its type string, fixed once in the constructor.
 */
package app.resources.event;

/**
 * An app event on EventBus, told apart by its type.
 */
public class BaseEvent {
    private final String type;

    public BaseEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
