/*
 * Groups two lists, one of AudioAdverts and one of AudioAlbum, with getters and setters. AlbumBean
 * is an empty nested type.
 */
package cn.galravan.xinyu.model.entity.element;

import java.util.List;

public class AudioMain {

	private List<AudioAdverts> adverts;
	private List<AudioAlbum> album;

	//get + set
	public List<AudioAdverts> getAdverts() {
		return adverts;
	}

	public void setAdverts(List<AudioAdverts> adverts) {
		this.adverts = adverts;
	}

	public List<AudioAlbum> getAlbum() {
		return album;
	}

	public void setAlbum(List<AudioAlbum> album) {
		this.album = album;
	}

	public static class AlbumBean {
	}
}
