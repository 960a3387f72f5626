/*
 * Lists the four accepted payment-method names, loads them into a shared set in one SetUtils call,
 * and checks a string against that set by exact, case-sensitive match.
 */
package com.igaworks.adbrix.constants;

import com.igaworks.adbrix.internal.sets.SetUtils;

import java.util.HashSet;

public final class ABPaymentMethod {

    public static final String CREDIT_CARD = "CreditCard";
    public static final String BANK_TRANSFER = "BankTransfer";
    public static final String MOBILE_PAYMENT = "MobilePayment";
    public static final String ETC = "ETC";

	public static final HashSet<String> validPaymentMethods = new HashSet<String>();

	static {
		SetUtils.addAll(validPaymentMethods, CREDIT_CARD, BANK_TRANSFER, MOBILE_PAYMENT, ETC);
	}
	
	public static boolean isValidPaymentMethod(String paymentMethod) {
		return validPaymentMethods.contains(paymentMethod);
	}
    
}
