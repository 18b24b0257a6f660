package app.messages;

/**
 * The actions of a configuration request (OptionsMessage's count field); an unknown number reads as
 * GET_CONFIGURATION.
 */
public enum ConfigAction implements K3.V1_2 {
    GET_CONFIGURATION(0);

    public final int value;

    private ConfigAction(int value) {
        this.value = value;
    }

    public static ConfigAction forNumber(int value) {
        for (ConfigAction action : values()) {
            if (action.value == value) {
                return action;
            }
        }
        return null;
    }

    @Override
    public final int a() {
        return value;
    }
}
