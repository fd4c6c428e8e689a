/*
 * Plain holder pairing an icon URL with a Play Store URL, both defaulting to empty.
 */
package com.zenriria.hgg;

public class AdItem {
	public String iconUrl = "";
	public String playStoreUrl = "";

	public AdItem() {
	}

	public AdItem(final String iconUrl, final String playStoreUrl) {
		this.iconUrl = iconUrl;
		this.playStoreUrl = playStoreUrl;
	}
}
