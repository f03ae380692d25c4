/*
 * Wraps a single state string in a package-private field with no setter.
 */
package cn.galravan.xinyu.common.event;

public class MP3Event {
    String mp3State;

    public MP3Event(String state) {
        mp3State = state;
    }

    public String getMp3State() {
        return mp3State;
    }
}
