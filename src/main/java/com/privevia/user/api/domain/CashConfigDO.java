/*
 * Plain data holder filled by field; each CashcardDO pairs a cash amount with a gold coin amount.
 */
package com.privevia.user.api.domain;

import java.util.List;

/**
 * 话费充值配置：open 为是否可以充值，list 为可选面额
 */
public class CashConfigDO {
    public boolean open;
    public List<CashcardDO> list;

    public static class CashcardDO {
        public int cash;
        public int goldcoin;
        /**
         * Has no getter; it is read and written as a public field.
         */
        public boolean isSelected;

        public int getCash() {
            return cash;
        }

        public int getGoldcoin() {
            return goldcoin;
        }
    }
}
