/*
 * Carries one state string. The field is package-private, so classes in this package can also read
 * it directly.
 */
package cn.galravan.xinyu.common.event.bean;

public class MP3Event
{
    public String getMp3State()
    {
        return mp3State;
    }

    String mp3State;

    public MP3Event(String mp3State)
    {
        this.mp3State = mp3State;
    }
}
