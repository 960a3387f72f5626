/*
 * Lists the accepted sign-up channel names and checks a string against them. Twelve go into the
 * shared set through three SetUtils calls and USER_ID is added alone; the insertion order differs
 * from the declaration order, which has no effect on a set.
 */
package com.igaworks.adbrix.constants;

import com.igaworks.adbrix.internal.sets.SetUtils;

import java.util.HashSet;

public final class ABSignUpChannel {

	public static final String KAKAO = "Kakao";
	public static final String QQ = "QQ";
	public static final String LINE = "Line";
	public static final String GOOGLE = "Google";
	public static final String FACEBOOK = "Facebook";
	public static final String TWITTER = "Twitter";
	public static final String WHATSAPP = "whatsApp";
	public static final String WECHAT = "WeChat";
	public static final String NAVER = "Naver";
	public static final String USER_ID = "UserId";
	public static final String SKT_ID = "SkTid";
	public static final String APPLE_ID = "AppleId";
	public static final String ETC = "ETC";

	public static final HashSet<String> validSignUpChannels = new HashSet<String>();

	static {
		SetUtils.addAll(validSignUpChannels, KAKAO, NAVER, LINE, GOOGLE);
		SetUtils.addAll(validSignUpChannels, FACEBOOK, TWITTER, WHATSAPP, QQ);
		SetUtils.addAll(validSignUpChannels, WECHAT, ETC, SKT_ID, APPLE_ID);
		validSignUpChannels.add(USER_ID);
	}

	/**
	 * Case-sensitive, so "SkTid" matches but "SKTID" does not.
	 */
	public static boolean isValidSignUpChannel(String channel) {
		return validSignUpChannels.contains(channel);
	}
}
