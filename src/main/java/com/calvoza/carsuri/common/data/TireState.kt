package com.calvoza.carsuri.common.data

/**
 * The files' own comments give the order states move through; ordinal values shift if entries are
 * reordered or inserted.
 */
enum class TireState {
    ORDER_WAIT, // 주문대기: 결제완료 또는 주문 완료한 상태
    ORDER, // 주문: 판매사가 주문을 확인한 상태
    RECEIPT, // 입고: 송장번호 입력이 완료되어서 package 안에 물품이 있는 상태
    DELIVERY_START,  // 배송준비 : 택배회사에서 수령했으나 아직 배송준비중인 상태
    DELIVERY, // 배송중
    DELIVERY_COMPLETED, // 배송 완료
    COMPLETED, // 완료: 구매자 확인 구매자에게 배송 완료된 상태
    CANCELLING, // 취소 진행 중
    CANCELED, // 취소: 구매 실패(결제 안됨) 또는 구매 취소된 상태
    ORDER_FAIL, // 주문 실패: 주문 안된 상태
    ENTER_INVOICE // 송장 입력
}
