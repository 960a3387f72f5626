/*
 * Lists the accepted sharing-channel names and checks a string against them. The static block adds
 * eight through two SetUtils calls and the last three singly, so every constant here is in the
 * set.
 */
package com.igaworks.adbrix.constants;

import com.igaworks.adbrix.internal.sets.SetUtils;

import java.util.HashSet;

public final class ABSharingChannel {

	public static final String FACEBOOK = "Facebook";
	public static final String KAKAOTALK = "KakaoTalk";
	public static final String KAKAOSTORY = "KakaoStory";
	public static final String LINE = "Line";
	public static final String WHATSAPP = "whatsApp";
	public static final String QQ = "QQ";
	public static final String WECHAT = "WeChat";
	public static final String SMS = "SMS";
	public static final String EMAIL = "Email";
	public static final String COPY_URL = "copyUrl";
	public static final String ETC = "ETC";

	public static final HashSet<String> validSharingChannels = new HashSet<String>();

	static {
		SetUtils.addAll(validSharingChannels, FACEBOOK, KAKAOTALK, KAKAOSTORY, LINE);
		SetUtils.addAll(validSharingChannels, WHATSAPP, QQ, WECHAT, SMS);
		validSharingChannels.add(EMAIL);
		validSharingChannels.add(COPY_URL);
		validSharingChannels.add(ETC);
	}

	/**
	 * Matching is exact: "copyUrl" and "whatsApp" must keep their casing, and null returns false.
	 */
	public static boolean isValidSharingChannel(String channel) {
		return validSharingChannels.contains(channel);
	}
}
