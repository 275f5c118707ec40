/*
 * Builds one SoundPool holding the recordings of three kana tables and remembers, for each raw
 * resource id, the sound id the pool assigned, so playback code can go from a KanaEntry to a
 * playable id. The three getters each build a fresh array of entries. Callers pass those arrays to
 * loadSounds, keep the returned pool, and later ask getSoundId for an entry's id. The id map is
 * static, so every caller shares it and it outlives any single pool.
 */
package com.cydalor.japanese50yin.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.lianxiriyu.sigens.R;

import java.util.HashMap;
import java.util.Map;

public final class KanaSoundBank {
	/**
	 * Keys are raw resource ids and values are the ids returned by SoundPool.load. Entries are
	 * only added or overwritten, never removed. After a second loadSounds call, each key that was
	 * reloaded points into the newer pool, while keys loaded only earlier still hold ids from the
	 * older one.
	 */
	private static Map<Integer, Integer> soundIds = new HashMap<Integer, Integer>();


	/**
	 * Each array may be null and is then skipped. Any element that is present must be non-null and
	 * have a non-null soundResId, or the field access or intValue throws NullPointerException. The
	 * caller owns the returned pool.
	 */
	public static SoundPool loadSounds(Context context,
			KanaEntry[] seion, KanaEntry[] dakuon, KanaEntry[] youon) {
        // One stream slot per entry, counting repeated entries: the three shipped tables give 51 +
        // 25 + 33 = 109.
        int maxStreams = 0;
        if (seion != null &&
        		seion.length > 0) {
        	maxStreams += seion.length;
        }
        if (dakuon != null &&
        		dakuon.length > 0) {
        	maxStreams += dakuon.length;
        }
        if (youon != null &&
        		youon.length > 0) {
        	maxStreams += youon.length;
        }

        // Streams play on the music audio stream, and srcQuality is passed as 0.
        SoundPool pool =
            new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
        
		if (seion != null &&
				seion.length > 0) {
			for (int i = 0; i < seion.length; i++) {
				// load returns a sound id at once while decoding continues in the background, so
				// an id stored here may not be playable yet. Entries that share a resource id,
				// such as the repeated い of the seion table, are loaded again, and the later id
				// replaces the earlier one in the map.
				soundIds.put(seion[i].soundResId,
						pool.load(context,
								seion[i].soundResId.intValue(),
								1));
			}
		}

		if (dakuon != null &&
				dakuon.length > 0) {
			for (int i = 0; i < dakuon.length; i++) {
				soundIds.put(dakuon[i].soundResId,
						pool.load(context,
								dakuon[i].soundResId.intValue(),
								1));
			}
		}

		if (youon != null &&
				youon.length > 0) {
			for (int i = 0; i < youon.length; i++) {
				soundIds.put(youon[i].soundResId,
						pool.load(context,
								youon[i].soundResId.intValue(),
								1));
			}
		}
		
		return pool;
	}

	/**
	 * Looks up by the entry's resource id, so two entries with the same soundResId get the same
	 * answer. It yields null if that id was never loaded and throws NullPointerException for a
	 * null entry.
	 */
	public static Integer getSoundId(KanaEntry kanaEntry) {
		return soundIds.get(kanaEntry.soundResId);
	}

	/**
	 * Twenty-five voiced kana in five rows of five (g, z, d, b, p), each with sound resource v_
	 * plus its index and no images. A new array of new entries is built on every call, so changes
	 * a caller makes to the public fields stay local.
	 */
	public static KanaEntry[] getDakuonEntries() {
		KanaEntry[] kanaEntries = new KanaEntry[] {
				new KanaEntry("が", "ガ", "ga", R.raw.v_0, null, null),
				new KanaEntry("ぎ", "ギ", "gi", R.raw.v_1, null, null),
				new KanaEntry("ぐ", "グ", "gu", R.raw.v_2, null, null),
				new KanaEntry("げ", "ゲ", "ge", R.raw.v_3, null, null),
				new KanaEntry("ご", "ゴ", "go", R.raw.v_4, null, null),
				new KanaEntry("ざ", "ザ", "za", R.raw.v_5, null, null),
				new KanaEntry("じ", "ジ", "ji", R.raw.v_6, null, null),
				new KanaEntry("ず", "ズ", "zu", R.raw.v_7, null, null),
				new KanaEntry("ぜ", "ゼ", "ze", R.raw.v_8, null, null),
				new KanaEntry("ぞ", "ゾ", "zo", R.raw.v_9, null, null),
				new KanaEntry("だ", "ダ", "da", R.raw.v_10, null, null),
				new KanaEntry("ぢ", "ヂ", "ji", R.raw.v_11, null, null),
				new KanaEntry("づ", "ヅ", "zu", R.raw.v_12, null, null),
				new KanaEntry("で", "デ", "de", R.raw.v_13, null, null),
				new KanaEntry("ど", "ド", "do", R.raw.v_14, null, null),
				new KanaEntry("ば", "バ", "ba", R.raw.v_15, null, null),
				new KanaEntry("び", "ビ", "bi", R.raw.v_16, null, null),
				new KanaEntry("ぶ", "ブ", "bu", R.raw.v_17, null, null),
				new KanaEntry("べ", "ベ", "be", R.raw.v_18, null, null),
				new KanaEntry("ぼ", "ボ", "bo", R.raw.v_19, null, null),
				new KanaEntry("ぱ", "パ", "pa", R.raw.v_20, null, null),
				new KanaEntry("ぴ", "ピ", "pi", R.raw.v_21, null, null),
				new KanaEntry("ぷ", "プ", "pu", R.raw.v_22, null, null),
				new KanaEntry("ぺ", "ペ", "pe", R.raw.v_23, null, null),
				new KanaEntry("ぽ", "ポ", "po", R.raw.v_24, null, null) };

		return kanaEntries;
	}

	/**
	 * Thirty-three contracted sounds in eleven rows of three, each row ending in ya, yu, yo. Sound
	 * resources run b_0 to b_32 in array order, and neither image id is set.
	 */
	public static KanaEntry[] getYouonEntries() {
		KanaEntry[] kanaEntries = new KanaEntry[] {
				new KanaEntry("きや", "キヤ", "kya", R.raw.b_0, null, null),
				new KanaEntry("きゆ", "キユ", "kyu", R.raw.b_1, null, null),
				new KanaEntry("きよ", "キヨ", "kyo", R.raw.b_2, null, null),
				new KanaEntry("しや", "シヤ", "sha", R.raw.b_3, null, null),
				new KanaEntry("しゆ", "シユ", "shu", R.raw.b_4, null, null),
				new KanaEntry("しよ", "シヨ", "sho", R.raw.b_5, null, null),
				new KanaEntry("ちや", "チヤ", "cha", R.raw.b_6, null, null),
				new KanaEntry("ちゆ", "チユ", "chu", R.raw.b_7, null, null),
				new KanaEntry("ちよ", "チヨ", "cho", R.raw.b_8, null, null),
				new KanaEntry("にや", "ニヤ", "nya", R.raw.b_9, null, null),
				new KanaEntry("にゆ", "ニユ", "nyu", R.raw.b_10, null, null),
				new KanaEntry("によ", "ニヨ", "nyo", R.raw.b_11, null, null),
				new KanaEntry("ひや", "ヒヤ", "hya", R.raw.b_12, null, null),
				new KanaEntry("ひゆ", "ヒユ", "hyu", R.raw.b_13, null, null),
				new KanaEntry("ひよ", "ヒヨ", "hyo", R.raw.b_14, null, null),
				new KanaEntry("みや", "ミヤ", "mya", R.raw.b_15, null, null),
				new KanaEntry("みゆ", "ミユ", "myu", R.raw.b_16, null, null),
				new KanaEntry("みよ", "ミヨ", "myo", R.raw.b_17, null, null),
				new KanaEntry("りや", "リヤ", "rya", R.raw.b_18, null, null),
				new KanaEntry("りゆ", "リユ", "ryu", R.raw.b_19, null, null),
				new KanaEntry("りよ", "リヨ", "ryo", R.raw.b_20, null, null),
				new KanaEntry("ぎや", "ギヤ", "gya", R.raw.b_21, null, null),
				new KanaEntry("ぎゆ", "ギユ", "gyu", R.raw.b_22, null, null),
				new KanaEntry("ぎよ", "ギヨ", "gyo", R.raw.b_23, null, null),
				new KanaEntry("じゃ", "ジャ", "ja", R.raw.b_24, null, null),
				new KanaEntry("じゅ", "ジュ", "ju", R.raw.b_25, null, null),
				new KanaEntry("じょ", "ジョ", "jo", R.raw.b_26, null, null),
				new KanaEntry("びゃ", "ビャ", "bya", R.raw.b_27, null, null),
				new KanaEntry("びゅ", "ビュ", "byu", R.raw.b_28, null, null),
				new KanaEntry("びょ", "ビョ", "byo", R.raw.b_29, null, null),
				new KanaEntry("ぴゃ", "ピャ", "pya", R.raw.b_30, null, null),
				new KanaEntry("ぴゅ", "ピュ", "pyu", R.raw.b_31, null, null),
				new KanaEntry("ぴょ", "ピョ", "pyo", R.raw.b_32, null, null) };

		return kanaEntries;
	}


	/**
	 * Fifty-one entries laid out as ten five-column rows plus ん, so a kana's index is row * 5 +
	 * column. For example, か is row 1, column 0, so it sits at index 5 and uses j_5, himg_5 and
	 * kimg_5. The gaps in the ya and wa rows are filled with repeats of い, う and え that reuse the
	 * resources of indices 1, 2 and 3. So at indices 36, 38, 46, 47 and 48 the resource suffix
	 * does not match the index.
	 */
	public static KanaEntry[] getSeionEntries() {
		KanaEntry[] kanaEntries = new KanaEntry[] {
			new KanaEntry("あ", "ア", "a", R.raw.j_0, R.raw.himg_0, R.raw.kimg_0),
			new KanaEntry("い", "イ", "i", R.raw.j_1, R.raw.himg_1, R.raw.kimg_1),
			new KanaEntry("う", "ウ", "u", R.raw.j_2, R.raw.himg_2, R.raw.kimg_2),
			new KanaEntry("え", "エ", "e", R.raw.j_3, R.raw.himg_3, R.raw.kimg_3),
			new KanaEntry("お", "オ", "o", R.raw.j_4, R.raw.himg_4, R.raw.kimg_4),
			new KanaEntry("か", "カ", "ka", R.raw.j_5, R.raw.himg_5, R.raw.kimg_5),
			new KanaEntry("き", "キ", "ki", R.raw.j_6, R.raw.himg_6, R.raw.kimg_6),
			new KanaEntry("く", "ク", "ku", R.raw.j_7, R.raw.himg_7, R.raw.kimg_7),
			new KanaEntry("け", "ケ", "ke", R.raw.j_8, R.raw.himg_8, R.raw.kimg_8),
			new KanaEntry("こ", "コ", "ko", R.raw.j_9, R.raw.himg_9, R.raw.kimg_9),
			new KanaEntry("さ", "サ", "sa", R.raw.j_10, R.raw.himg_10, R.raw.kimg_10),
			new KanaEntry("し", "シ", "si", R.raw.j_11, R.raw.himg_11, R.raw.kimg_11),
			new KanaEntry("す", "ス", "su", R.raw.j_12, R.raw.himg_12, R.raw.kimg_12),
			new KanaEntry("せ", "セ", "se", R.raw.j_13, R.raw.himg_13, R.raw.kimg_13),
			new KanaEntry("そ", "ソ", "so", R.raw.j_14, R.raw.himg_14, R.raw.kimg_14),
			new KanaEntry("た", "タ", "ta", R.raw.j_15, R.raw.himg_15, R.raw.kimg_15),
			new KanaEntry("ち", "チ", "ti", R.raw.j_16, R.raw.himg_16, R.raw.kimg_16),
			new KanaEntry("つ", "ツ", "tu", R.raw.j_17, R.raw.himg_17, R.raw.kimg_17),
			new KanaEntry("て", "テ", "te", R.raw.j_18, R.raw.himg_18, R.raw.kimg_18),
			new KanaEntry("と", "ト", "to", R.raw.j_19, R.raw.himg_19, R.raw.kimg_19),
			new KanaEntry("な", "ナ", "na", R.raw.j_20, R.raw.himg_20, R.raw.kimg_20),
			new KanaEntry("に", "ニ", "ni", R.raw.j_21, R.raw.himg_21, R.raw.kimg_21),
			new KanaEntry("ぬ", "ヌ", "nu", R.raw.j_22, R.raw.himg_22, R.raw.kimg_22),
			new KanaEntry("ね", "ネ", "ne", R.raw.j_23, R.raw.himg_23, R.raw.kimg_23),
			new KanaEntry("の", "ノ", "no", R.raw.j_24, R.raw.himg_24, R.raw.kimg_24),
			new KanaEntry("は", "ハ", "ha", R.raw.j_25, R.raw.himg_25, R.raw.kimg_25),
			new KanaEntry("ひ", "ヒ", "hi", R.raw.j_26, R.raw.himg_26, R.raw.kimg_26),
			new KanaEntry("ふ", "フ", "hu", R.raw.j_27, R.raw.himg_27, R.raw.kimg_27),
			new KanaEntry("へ", "ヘ", "he", R.raw.j_28, R.raw.himg_28, R.raw.kimg_28),
			new KanaEntry("ほ", "ホ", "ho", R.raw.j_29, R.raw.himg_29, R.raw.kimg_29),
			new KanaEntry("ま", "マ", "ma", R.raw.j_30, R.raw.himg_30, R.raw.kimg_30),
			new KanaEntry("み", "ミ", "mi", R.raw.j_31, R.raw.himg_31, R.raw.kimg_31),
			new KanaEntry("む", "ム", "mu", R.raw.j_32, R.raw.himg_32, R.raw.kimg_32),
			new KanaEntry("め", "メ", "me", R.raw.j_33, R.raw.himg_33, R.raw.kimg_33),
			new KanaEntry("も", "モ", "mo", R.raw.j_34, R.raw.himg_34, R.raw.kimg_34),
			new KanaEntry("や", "ヤ", "ya", R.raw.j_35, R.raw.himg_35, R.raw.kimg_35),
			new KanaEntry("い", "イ", "i", R.raw.j_1, R.raw.himg_1, R.raw.kimg_1),
			new KanaEntry("ゆ", "ユ", "yu", R.raw.j_37, R.raw.himg_37, R.raw.kimg_37),
			new KanaEntry("え", "エ", "e", R.raw.j_3, R.raw.himg_3, R.raw.kimg_3),
			new KanaEntry("よ", "ヨ", "yo", R.raw.j_39, R.raw.himg_39, R.raw.kimg_39),
			new KanaEntry("ら", "ラ", "ra", R.raw.j_40, R.raw.himg_40, R.raw.kimg_40),
			new KanaEntry("り", "リ", "ri", R.raw.j_41, R.raw.himg_41, R.raw.kimg_41),
			new KanaEntry("る", "ル", "ru", R.raw.j_42, R.raw.himg_42, R.raw.kimg_42),
			new KanaEntry("れ", "レ", "re", R.raw.j_43, R.raw.himg_43, R.raw.kimg_43),
			new KanaEntry("ろ", "ロ", "ro", R.raw.j_44, R.raw.himg_44, R.raw.kimg_44),
			new KanaEntry("わ", "ワ", "wa", R.raw.j_45, R.raw.himg_45, R.raw.kimg_45),
			new KanaEntry("い", "イ", "i", R.raw.j_1, R.raw.himg_1, R.raw.kimg_1),
			new KanaEntry("う", "ウ", "u", R.raw.j_2, R.raw.himg_2, R.raw.kimg_2),
			new KanaEntry("え", "エ", "e", R.raw.j_3, R.raw.himg_3, R.raw.kimg_3),
			new KanaEntry("を", "ヲ", "wo", R.raw.j_49, R.raw.himg_49, R.raw.kimg_49),
			new KanaEntry("ん", "ン", "n", R.raw.j_50, R.raw.himg_50, R.raw.kimg_50)
		};

		return kanaEntries;
	}

}
