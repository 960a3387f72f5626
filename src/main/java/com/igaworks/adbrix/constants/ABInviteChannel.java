/*
 * Lists the accepted invite-channel names and checks a string against them. The static block loads
 * the shared set through SetUtils four at a time, then adds the last two singly.
 */
package com.igaworks.adbrix.constants;

import com.igaworks.adbrix.internal.sets.SetUtils;

import java.util.HashSet;

public final class ABInviteChannel {

	public static final String KAKAO = "Kakao";
	public static final String NAVER = "Naver";
	public static final String LINE = "Line";
	public static final String GOOGLE = "Google";
	public static final String FACEBOOK = "Facebook";
	public static final String TWITTER = "Twitter";
	public static final String WHATSAPP = "whatsApp";
	public static final String QQ = "QQ";
	public static final String WECHAT = "WeChat";
	public static final String ETC = "ETC";

	public static final HashSet<String> validInviteChannels = new HashSet<String>();

	static {
		SetUtils.addAll(validInviteChannels, KAKAO, NAVER, LINE, GOOGLE);
		SetUtils.addAll(validInviteChannels, FACEBOOK, TWITTER, WHATSAPP, QQ);
		validInviteChannels.add(WECHAT);
		validInviteChannels.add(ETC);
	}

	/**
	 * Exact, case-sensitive lookup: "whatsApp" passes, "WhatsApp" fails, and null returns false.
	 */
	public static boolean isValidChannel(String channel) {
		return validInviteChannels.contains(channel);
	}
}
