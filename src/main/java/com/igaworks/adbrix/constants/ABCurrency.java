package com.igaworks.adbrix.constants;

import com.igaworks.adbrix.internal.sets.SetUtils;

import java.util.HashSet;

/**
 * Accepted ISO 4217 currency codes for purchase events. The trailing comments give each code's
 * numeric value.
 */
public final class ABCurrency {

	public static final String KRW = "KRW"; // 410 - 원
	public static final String USD = "USD"; // 840 - 미국 달러
	public static final String JPY = "JPY"; // 392 - 일본 엔
	public static final String EUR = "EUR"; // 978 - 유럽 유로
	public static final String GBP = "GBP"; // 826 - 영국 파운드
	public static final String CNY = "CNY"; // 156 - 중국 위안 (본토)
	public static final String TWD = "TWD"; // 901 - 대만 신달러
	public static final String HKD = "HKD"; // 344 - 홍콩 달러
	public static final String IDR = "IDR"; // 360 - 인도네시아 루피야
	public static final String INR = "INR"; // 356 - 인도 루피
	public static final String RUB = "RUB"; // 643 - 러시아 루빌
	public static final String THB = "THB"; // 764 - 태국 바트
	public static final String VND = "VND"; // 704 - 베트남 동
	public static final String MYR = "MYR"; // 458 - 말레이시아 링깃

	/**
	 * Filled once in the static block below. Lookups are case-sensitive, so "krw" is rejected.
	 */
	public static final HashSet<String> validCurrencies = new HashSet<String>();

	static {
		// SetUtils.addAll takes exactly four values, so the fourteen codes go in groups of four
		// plus single adds.
		SetUtils.addAll(validCurrencies, KRW, USD, JPY, EUR);
		SetUtils.addAll(validCurrencies, GBP, CNY, TWD, HKD);
		SetUtils.addAll(validCurrencies, IDR, INR, RUB, THB);
		validCurrencies.add(VND);
		validCurrencies.add(MYR);
	}

	/**
	 * Returns false for null or any code not listed above.
	 */
	public static boolean isValidCurrency(String currency) {
		return validCurrencies.contains(currency);
	}
}
