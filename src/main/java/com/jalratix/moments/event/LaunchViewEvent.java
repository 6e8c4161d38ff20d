package com.jalratix.moments.event;

/**
 * Asks MainActivity to show a screen. SESSIONS and SESSION carry the id of the tester or session
 * to show as their value.
 */
public class LaunchViewEvent {

    public enum Type {
        DETECTION, CONNECTION, NOTE, CONCLUSION, UPLOAD_SESSION, MEASURE_INSTRUCTION,
        MINDWAVE_INSTRUCTION, CREAT_TESTER, AUTH, TESTER, SESSIONS, SESSION, ABOUT
    }

    private Type type;
    private String value;

    public LaunchViewEvent(Type type) {
        this.type = type;
    }

    public LaunchViewEvent(Type type, String value) {
        this.type = type;
        this.value = value;
    }

    public Type getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
