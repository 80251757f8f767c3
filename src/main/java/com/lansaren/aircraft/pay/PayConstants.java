/*
 * Holds the integer purchase type ids that the game passes to PayTool.pay, and the string codes
 * that pay maps each id to before ordering. Each id is paired with the PRICE_ constant that has
 * the same suffix, and PayTool.doSuccess also switches on these ids to pick which native callback
 * learns of the purchase.
 */
package com.lansaren.aircraft.pay;

/**
 * 支付常量
 *
 */
public class PayConstants {
	/**
	 * Ids come in the ranges 50–54, 102/104, 301–303, 502–506 and 1110, and doSuccess routes each
	 * id separately.
	 */
	public static final int ID__yjqh = 50;
	public static final int ID__50XP = 51;
	public static final int ID__20XP = 52;
	public static final int ID__10XP = 53;
	public static final int ID_1XP = 54;
	public static final int ID__wzlb = 102;
	public static final int ID__lqlb = 104;

	public static final int ID__hhlb3 = 301;
	public static final int ID__hhlb2 = 302;
	public static final int ID__hhlb1 = 303;
	public static final int ID__bt = 502;
	public static final int ID__hd = 503;
	public static final int ID__dd = 504;
	public static final int ID__fh = 506;

	public static final int ID__xylb = 1110;


	/**
	 * Each code is handed unchanged to Purchase.order as the item to bill, so a new id needs a
	 * constant here plus a case in PayTool.pay.
	 */
	public static final String PRICE_yjqh = "30000897545112";
	public static final String PRICE_50XP = "30000897545108";
	public static final String PRICE_20XP = "30000897545106";
	public static final String PRICE_10XP = "30000897545105";
	public static final String PRICE_1XP = "30000897545101";
	public static final String PRICE_wzlb = "30000897545114";
	public static final String PRICE_lqlb = "30000897545111";
	
	public static final String PRICE_bt = "30000897545103";
	public static final String PRICE_hd = "30000897545102";
	public static final String PRICE_dd = "30000897545107";
	public static final String PRICE_fh = "30000897545109";

	public static final String PRICE_xylb = "30000897545104";
	public static final String PRICE_hhlb3 = "30000897545115";
	public static final String PRICE_hhlb2 = "30000897545113";
	public static final String PRICE_hhlb1 = "30000897545110";
}
