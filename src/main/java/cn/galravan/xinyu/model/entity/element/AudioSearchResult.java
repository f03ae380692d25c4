package cn.galravan.xinyu.model.entity.element;

import java.util.List;

/**
 * Groups a list of Audio and a list of AudioAlbum. Gson uses the field names, so the JSON keys are
 * "audio" and "album", not the accessor names getAudios and getAudioAlba.
 */
public class AudioSearchResult {

	private List<Audio> audio;

	private List<AudioAlbum> album;

	//get + set
	public List<Audio> getAudios() {
		return audio;
	}

	public void setAudios(List<Audio> audio) {
		this.audio = audio;
	}

	public List<AudioAlbum> getAudioAlba() {
		return album;
	}

	public void setAudioAlba(List<AudioAlbum> album) {
		this.album = album;
	}
}
