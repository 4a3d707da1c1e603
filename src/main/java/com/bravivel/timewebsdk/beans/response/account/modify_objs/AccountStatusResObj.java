/*
 * Response bean of account status values whose getters turn fractional amounts and the string
 * next-plan id into ints.
 */
package com.bravivel.timewebsdk.beans.response.account.modify_objs;

import com.bravivel.timewebsdk.beans.response.BaseResponse;

public class AccountStatusResObj extends BaseResponse {
  private double balance;
  private double days_left;
  private boolean blocked;
  private String next_plan_id;
  private String cp_login_date;
  private boolean ssh;
  private boolean want_bill_letters;
  private String jwt;
  private String autopay_cardinfo;
  private String autopay_cardowner;
  private String mysql_password;
  private String customer_id;
  private boolean mysql_super_access;
  private boolean new_panel;
  private int plan_id;

  /**
   * Floors rather than truncates, so 99.9 gives 99 and -0.5 gives -1.
   */
  public int getBalance() {
    return (int) Math.floor(balance);
  }

  public boolean isBlocked() {
    return blocked;
  }

  /**
   * A plain cast truncates toward zero, unlike getBalance, so -1.5 gives -1 and not -2.
   */
  public int getDaysLeft() {
    return (int) days_left;
  }

  public int getPlanId() {
    return plan_id;
  }

  /**
   * A null, empty or non-numeric id makes Integer.valueOf throw, and the catch turns that into 0.
   */
  public int getNextPlanId() {
    try{
        return Integer.valueOf(next_plan_id);
    }catch (Exception e){
        return 0;
    }
  }

  public boolean isSsh() {
    return ssh;
  }

  public boolean isWantBillLetters() {
    return want_bill_letters;
  }

  public String getJwt() {
    return jwt;
  }
}
