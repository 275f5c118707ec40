/*
 * Plain mutable record that ties one kana's hiragana, katakana and romaji spellings to raw
 * resource ids for its sound and its two glyph images; either image id may be null.
 */
package com.cydalor.japanese50yin.sound;

public final class KanaEntry {
	public String hiragana;
	public String katakana;
	public String romaji;
	public Integer soundResId;
	public Integer hiraganaImageId;
	public Integer katakanaImageId;
	
    public KanaEntry(String hiragana, String katakana, String romaji,
    		Integer soundResId,
    		Integer hiraganaImageId, Integer katakanaImageId) {
    	this.hiragana= hiragana;
    	this.katakana= katakana;
    	this.romaji = romaji;
    	this.soundResId = soundResId;
    	this.hiraganaImageId = hiraganaImageId;
    	this.katakanaImageId = katakanaImageId;
    }
}
