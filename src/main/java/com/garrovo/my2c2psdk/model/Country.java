/*
 * Holds a country as a name, a two-letter code and a three-digit id, and lets it pass through
 * Android Parcels. It also keeps two shared static tables: a country list in countryArr, filled by
 * initCountryList through addCountry, and a map from three-digit currency numbers to three-letter
 * codes in currencyMap, filled on the first getcurrency call. Every list reader builds the list
 * first if countryArr is null, then reads it. The code and id lookups rebuild a HashMap from the
 * list on every call and return an empty Country on a miss. writeToParcel and the Parcel
 * constructor must agree on field order.
 */
package com.garrovo.my2c2psdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import static md.CountryUtil.addCountry;

/**
 * Value object plus static lookup helpers; instances are immutable after construction because no
 * setters exist, while the static fields at the bottom are shared by all callers.
 */
public class Country  implements Parcelable {
	/**
	 * Fields default to empty strings so a Country made with the no-argument constructor or
	 * returned for a lookup miss never hands back null from its getters; only the three-argument
	 * constructor can store null here.
	 */
	private String id = "";
	private String code = "";
	private String name = "";

	/**
	 * Arguments come in the order name, code, id, which differs from both the field order and the
	 * Parcel order; for example new Country("JAPAN", "JP", "392") gives getCode() "JP" and getId()
	 * "392".
	 */
	public Country(String name, String code,String id) {
		super();
		this.id = id;
		this.code = code;
		this.name = name;
	}
	
	/**
	 * Produces the all-empty Country that findCountryByCode and findCountryById return when a key
	 * is not found, so callers test for a miss by checking for empty fields rather than null.
	 */
	public Country() {
		this.id = "";
		this.code = "";
		this.name = "";
	}
	
	/**
	 * Rebuilds a Country from a Parcel written by writeToParcel, which stores one string array of
	 * code, name and id in that order.
	 */
	public Country(Parcel in) {
		// The array must have exactly three slots to match the three strings writeToParcel writes,
		// since readStringArray fills a caller-supplied array of the same length.
		String[] data = new String[3];
		in.readStringArray(data);
		
		// Index 0 is code, 1 is name and 2 is id; swapping any of these without changing
		// writeToParcel would silently mix up the fields after a round trip.
		this.code = data[0];
		this.name = data[1];
		this.id = data[2];
    }
	
	/**
	 * Android finds this static field by the name CREATOR when it unparcels a Country, so it must
	 * stay public, static and named exactly this.
	 */
	public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
		public Country createFromParcel(Parcel in) {
			return new Country(in);
		}
		
		// Returns an array of nulls of the requested size; the framework fills it with
		// createFromParcel results.
		public Country[] newArray(int size) {
			return new Country[size];
		}
	};
	

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors, which is true here because only strings
		// are written.
		return 0;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
	
	public String getId() {
		return id;
	}

	/**
	 * Maps a three-digit currency number given as a string to its three-letter code, returning an
	 * empty string for any key not in the table, null included; for example "840" gives "USD" and
	 * "999" gives "".
	 */
	public static String getcurrency(String currencytype) {
		// The table is built once, on the first call, and reused afterwards; because currencyMap
		// is a public static field, setting it to null elsewhere makes the next call rebuild it.
		if (currencyMap == null) {
			currencyMap = new HashMap<String, String>();
			// Keys keep their leading zeros, so "020" matches but "20" does not; callers must pass
			// exactly three characters.
			currencyMap.put("020", "ADP");
			currencyMap.put("973", "ALL");
			currencyMap.put("032", "ARS");
			currencyMap.put("008", "AMD");
			currencyMap.put("040", "ATS");
			currencyMap.put("048", "BHD");
			currencyMap.put("052", "BBD");
			currencyMap.put("064", "BTN");
			currencyMap.put("072", "BWP");
			currencyMap.put("986", "BRL");
			currencyMap.put("096", "BND");
			currencyMap.put("975", "BGN");
			currencyMap.put("108", "BIF");
			currencyMap.put("124", "CAD");
			currencyMap.put("136", "KYD");
			currencyMap.put("152", "CLP");
			currencyMap.put("170", "COP");
			currencyMap.put("188", "CRC");
			currencyMap.put("192", "CUP");
			currencyMap.put("203", "CZK");
			currencyMap.put("214", "DOP");
			currencyMap.put("818", "EGP");
			currencyMap.put("233", "EEK");
			currencyMap.put("230", "ETB");
			currencyMap.put("242", "FJD");
			currencyMap.put("950", "XAF");
			currencyMap.put("270", "GMD");
			currencyMap.put("981", "GEL");
			currencyMap.put("288", "GHC");
			currencyMap.put("292", "GIP");
			currencyMap.put("300", "GRD");
			currencyMap.put("324", "GNF");
			currencyMap.put("332", "HTG");
			currencyMap.put("344", "HKD");
			currencyMap.put("352", "ISK");
			currencyMap.put("360", "IDR");
			currencyMap.put("960", "XDR");
			currencyMap.put("368", "IQD");
			currencyMap.put("376", "ILS");
			currencyMap.put("388", "JMD");
			currencyMap.put("398", "KZT");
			currencyMap.put("404", "KES");
			currencyMap.put("410", "KRW");
			currencyMap.put("417", "KGS");
			currencyMap.put("428", "LVL");
			currencyMap.put("422", "LBP");
			currencyMap.put("434", "LYD");
			currencyMap.put("756", "CHF");
			currencyMap.put("442", "LUF");
			currencyMap.put("807", "MKD");
			currencyMap.put("450", "MGF");
			currencyMap.put("458", "MYR");
			currencyMap.put("952", "XOF");
			currencyMap.put("470", "MTL");
			currencyMap.put("480", "MUR");
			currencyMap.put("979", "MXV");
			currencyMap.put("496", "MNT");
			currencyMap.put("524", "NPR");
			currencyMap.put("532", "ANG");
			currencyMap.put("566", "NGN");
			currencyMap.put("554", "NZD");
			currencyMap.put("586", "PKR");
			currencyMap.put("598", "PGK");
			currencyMap.put("604", "PEN");
			currencyMap.put("620", "PTE");
			currencyMap.put("250", "FRF");
			currencyMap.put("642", "ROL");
			currencyMap.put("646", "RWF");
			currencyMap.put("678", "STD");
			currencyMap.put("690", "SCR");
			currencyMap.put("702", "SGD");
			currencyMap.put("706", "SOS");
			currencyMap.put("736", "SDD");
			currencyMap.put("748", "SZL");
			currencyMap.put("834", "TZS");
			currencyMap.put("764", "THB");
			currencyMap.put("780", "TTD");
			currencyMap.put("788", "TND");
			currencyMap.put("795", "TMM");
			currencyMap.put("997", "USN");
			currencyMap.put("858", "UYU");
			currencyMap.put("862", "VEB");
			currencyMap.put("704", "VND");
			currencyMap.put("504", "MAD");
			currencyMap.put("886", "YER");
			currencyMap.put("894", "ZMK");
			currencyMap.put("716", "ZWD");

			// Second block of the same table; if a key here repeated one above, HashMap.put would
			// keep the later value.
			currencyMap.put("004", "AFA");
			currencyMap.put("012", "DZD");
			currencyMap.put("533", "AWG");
			currencyMap.put("031", "AZM");
			currencyMap.put("044", "BSD");
			currencyMap.put("050", "BDT");
			currencyMap.put("974", "BYR");
			currencyMap.put("056", "BEF");
			currencyMap.put("084", "BZD");
			currencyMap.put("068", "BOB");
			currencyMap.put("984", "BOV");
			currencyMap.put("977", "BAM");
			currencyMap.put("100", "BGL");
			currencyMap.put("116", "KHR");
			currencyMap.put("132", "CVE");
			currencyMap.put("990", "CLF");
			currencyMap.put("156", "CNY");
			currencyMap.put("174", "KMF");
			currencyMap.put("976", "CDF");
			currencyMap.put("191", "HRK");
			currencyMap.put("196", "CYP");
			currencyMap.put("262", "DJF");
			currencyMap.put("626", "TPE");
			currencyMap.put("222", "SVC");
			currencyMap.put("232", "ERN");
			currencyMap.put("238", "FKP");
			currencyMap.put("208", "DKK");
			currencyMap.put("246", "FIM");
			currencyMap.put("276", "DEM");
			currencyMap.put("320", "GTQ");
			currencyMap.put("624", "GWP");
			currencyMap.put("328", "GYD");
			currencyMap.put("340", "HNL");
			currencyMap.put("348", "HUF");
			currencyMap.put("356", "INR");
			currencyMap.put("364", "IRR");
			currencyMap.put("372", "IEP");
			currencyMap.put("392", "JPY");
			currencyMap.put("400", "JOD");
			currencyMap.put("408", "KPW");
			currencyMap.put("414", "KWD");
			currencyMap.put("418", "LAK");
			currencyMap.put("426", "LSL");
			currencyMap.put("430", "LRD");
			currencyMap.put("440", "LTL");
			currencyMap.put("446", "MOP");
			currencyMap.put("454", "MWK");
			currencyMap.put("462", "MVR");
			currencyMap.put("478", "MRO");
			currencyMap.put("484", "MXN");
			currencyMap.put("840", "USD");
			currencyMap.put("498", "MDL");
			currencyMap.put("508", "MZM");
			currencyMap.put("104", "MMK");
			currencyMap.put("710", "ZAR");
			currencyMap.put("516", "NAD");
			currencyMap.put("528", "NLG");
			currencyMap.put("558", "NIO");
			currencyMap.put("512", "OMR");
			currencyMap.put("590", "PAB");
			currencyMap.put("600", "PYG");
			currencyMap.put("608", "PHP");
			currencyMap.put("985", "PLN");
			currencyMap.put("978", "EUR");
			currencyMap.put("634", "QAR");
			currencyMap.put("810", "RUR");
			currencyMap.put("643", "RUB");
			currencyMap.put("654", "SHP");
			currencyMap.put("951", "XCD");
			currencyMap.put("882", "WST");
			currencyMap.put("380", "ITL");
			currencyMap.put("682", "SAR");
			currencyMap.put("694", "SLL");
			currencyMap.put("703", "SKK");
			currencyMap.put("705", "SIT");
			currencyMap.put("090", "SBD");
			currencyMap.put("724", "ESP");
			currencyMap.put("144", "LKR");
			currencyMap.put("740", "SRG");
			currencyMap.put("578", "NOK");
			currencyMap.put("752", "SEK");
			currencyMap.put("760", "SYP");
			currencyMap.put("901", "TWD");
			currencyMap.put("972", "TJS");
			currencyMap.put("776", "TOP");
			currencyMap.put("792", "TRL");
			currencyMap.put("036", "AUD");
			currencyMap.put("800", "UGX");
			currencyMap.put("980", "UAH");
			currencyMap.put("784", "AED");
			currencyMap.put("826", "GBP");
			currencyMap.put("998", "USS");
			currencyMap.put("860", "UZS");
			currencyMap.put("548", "VUV");
			currencyMap.put("953", "XPF");
			currencyMap.put("891", "YUM");
		}
		// The explicit containsKey check turns a missing entry into an empty string instead of the
		// null that get would give.
		if (currencyMap.containsKey(currencytype)) {
			return currencyMap.get(currencytype);
		} else {
			return "";
		}

	}

	// Country list
	public static void initCountryList() {
		// Always replaces countryArr with a new empty list, so calling this directly throws away
		// whatever the list held before, including entries added by other code; getCountryList and
		// the map builders call it only when the list is null.
		countryArr = new ArrayList<Country>();
		
		// Each call passes name, two-letter code, three-digit id and the shared list to
		// addCountry; list order follows the order of these calls.
		addCountry("ALBANIA","AL","008", countryArr);
		addCountry("ALGERIA","DZ","012", countryArr);
		addCountry("AMERICAN SAMOA","AS","016", countryArr);
		addCountry("ANDORRA","AD","020", countryArr);
		addCountry("ANGOLA","AO","024", countryArr);
		addCountry("ANGUILLA","AI","660", countryArr);
		addCountry("ANTARCTICA","AQ","010", countryArr);
		addCountry("ANTIGUA AND BARBUDA","AG","028", countryArr);
		addCountry("ARGENTINA","AR","032", countryArr);
		addCountry("ARMENIA","AM","051", countryArr);
		addCountry("ARUBA","AW","533", countryArr);
		addCountry("AUSTRALIA","AU","036", countryArr);
		addCountry("AUSTRIA","AT","040", countryArr);
		addCountry("AZERBAIJAN","AZ","031", countryArr);
		addCountry("BAHAMAS","BS","044", countryArr);
		addCountry("BAHRAIN","BH","048", countryArr);
		addCountry("BANGLADESH","BD","050", countryArr);
		addCountry("BARBADOS","BB","052", countryArr);
		addCountry("BELARUS","BY","112", countryArr);
		addCountry("BELGIUM","BE","056", countryArr);
		addCountry("BELIZE","BZ","084", countryArr);
		addCountry("BENIN","BJ","204", countryArr);
		addCountry("BERMUDA","BM","060", countryArr);
		addCountry("BHUTAN","BT","064", countryArr);
		addCountry("BOLIVIA","BO","068", countryArr);
		addCountry("BOSNIA AND HERZEGOWINA","BA","070", countryArr);
		addCountry("BOTSWANA","BW","072", countryArr);
		addCountry("BOUVET ISLAND","BV","074", countryArr);
		addCountry("BRAZIL","BR","076", countryArr);
		addCountry("BRITISH INDIAN OCEAN TERRITORY","IO","086", countryArr);
		addCountry("BRUNEI DARUSSALAM","BN","096", countryArr);
		addCountry("BULGARIA","BG","100", countryArr);
		addCountry("BURKINA FASO","BF","854", countryArr);
		addCountry("BURUNDI","BI","108", countryArr);
		addCountry("CAMBODIA","KH","116", countryArr);
		addCountry("CAMEROON","CM","120", countryArr);
		addCountry("CANADA","CA","124", countryArr);
		addCountry("CAPE VERDE","CV","132", countryArr);
		addCountry("CAYMAN ISLANDS","KY","136", countryArr);
		addCountry("CENTRAL AFRICAN REPUBLIC","CF","140", countryArr);
		addCountry("CHAD","TD","148", countryArr);
		addCountry("CHILE","CL","152", countryArr);
		addCountry("CHINA","CN","156", countryArr);
		addCountry("CHRISTMAS ISLAND","CX","162", countryArr);
		addCountry("COCOS (KEELING) ISLANDS","CC","166", countryArr);
		addCountry("COLOMBIA","CO","170", countryArr);
		addCountry("COMOROS","KM","174", countryArr);
		addCountry("CONGO","CG","178", countryArr);
		addCountry("COOK ISLANDS","CK","184", countryArr);
		addCountry("COSTA RICA","CR","188", countryArr);
		addCountry("COTE D\'IVOIRE","CI","384", countryArr);
		addCountry("CROATIA (local name: Hrvatska)","HR","191", countryArr);
		addCountry("CUBA","CU","192", countryArr);
		addCountry("CYPRUS","CY","196", countryArr);
		addCountry("CZECH REPUBLIC","CZ","203", countryArr);
		addCountry("DENMARK","DK","208", countryArr);
		addCountry("DJIBOUTI","DJ","262", countryArr);
		addCountry("DOMINICA","DM","212", countryArr);
		addCountry("DOMINICAN REPUBLIC","DO","214", countryArr);
		addCountry("EAST TIMOR","TP","626", countryArr);
		addCountry("ECUADOR","EC","218", countryArr);
		addCountry("EGYPT","EG","818", countryArr);
		addCountry("EL SALVADOR","SV","222", countryArr);
		addCountry("EQUATORIAL GUINEA","GQ","226", countryArr);
		addCountry("ERITREA","ER","232", countryArr);
		addCountry("ESTONIA","EE","233", countryArr);
		addCountry("ETHIOPIA","ET","231", countryArr);
		addCountry("FALKLAND ISLANDS (MALVINAS)","FK","238", countryArr);
		addCountry("FAROE ISLANDS","FO","234", countryArr);
		addCountry("FIJI","FJ","242", countryArr);
		addCountry("FINLAND","FI","246", countryArr);
		addCountry("FRANCE","FR","250", countryArr);
		addCountry("FRANCE, METROPOLITAN","FX","249", countryArr);
		addCountry("FRENCH GUIANA","GF","254", countryArr);
		addCountry("FRENCH POLYNESIA","PF","258", countryArr);
		addCountry("FRENCH SOUTHERN TERRITORIES","TF","260", countryArr);
		addCountry("GABON","GA","266", countryArr);
		addCountry("GAMBIA","GM","270", countryArr);
		addCountry("GEORGIA","GE","268", countryArr);
		addCountry("GERMANY","DE","276", countryArr);
		addCountry("GHANA","GH","288", countryArr);
		addCountry("GIBRALTAR","GI","292", countryArr);
		addCountry("GREECE","GR","300", countryArr);
		addCountry("GREENLAND","GL","304", countryArr);
		addCountry("GRENADA","GD","308", countryArr);
		addCountry("GUADELOUPE","GP","312", countryArr);
		addCountry("GUAM","GU","316", countryArr);
		addCountry("GUATEMALA","GT","320", countryArr);
		addCountry("GUINEA","GN","324", countryArr);
		addCountry("GUINEA-BISSAU","GW","624", countryArr);
		addCountry("GUYANA","GY","328", countryArr);
		addCountry("HAITI","HT","332", countryArr);
		addCountry("HEARD AND MC DONALD ISLANDS","HM","334", countryArr);
		addCountry("HOLY SEE (VATICAN CITY STATE)","VA","336", countryArr);
		addCountry("HONDURAS","HN","340", countryArr);
		addCountry("HONG KONG","HK","344", countryArr);
		addCountry("HUNGARY","HU","348", countryArr);
		addCountry("ICELAND","IS","352", countryArr);
		addCountry("INDIA","IN","356", countryArr);
		addCountry("INDONESIA","ID","360", countryArr);
		addCountry("IRAN (ISLAMIC REPUBLIC OF)","IR","364", countryArr);
		addCountry("IRAQ","IQ","368", countryArr);
		addCountry("IRELAND","IE","372", countryArr);
		addCountry("ISRAEL","IL","376", countryArr);
		addCountry("ITALY","IT","380", countryArr);
		addCountry("JAMAICA","JM","388", countryArr);
		addCountry("JAPAN","JP","392", countryArr);
		addCountry("JORDAN","JO","400", countryArr);
		addCountry("KAZAKHSTAN","KZ","398", countryArr);
		addCountry("KENYA","KE","404", countryArr);
		addCountry("KIRIBATI","KI","296", countryArr);
		addCountry("KOREA, DEMOCRATIC PEOPLE\'S REPUBLIC OF","KP","408", countryArr);
		addCountry("KOREA, REPUBLIC OF","KR","410", countryArr);
		addCountry("KUWAIT","KW","414", countryArr);
		addCountry("KYRGYZSTAN","KG","417", countryArr);
		addCountry("LAO PEOPLE\'S DEMOCRATIC REPUBLIC","LA","418", countryArr);
		addCountry("LATVIA","LV","428", countryArr);
		addCountry("LEBANON","LB","422", countryArr);
		addCountry("LESOTHO","LS","426", countryArr);
		addCountry("LIBERIA","LR","430", countryArr);
		addCountry("LIBYAN ARAB JAMAHIRIYA","LY","434", countryArr);
		addCountry("LIECHTENSTEIN","LI","438", countryArr);
		addCountry("LITHUANIA","LT","440", countryArr);
		addCountry("LUXEMBOURG","LU","442", countryArr);
		addCountry("MACAU","MO","446", countryArr);
		addCountry("MACEDONIA, THE FORMER YUGOSLAV REPUBLIC OF","MK","807", countryArr);
		addCountry("MADAGASCAR","MG","450", countryArr);
		addCountry("MALAWI","MW","454", countryArr);
		addCountry("MALAYSIA","MY","458", countryArr);
		addCountry("MALDIVES","MV","462", countryArr);
		addCountry("MALI","ML","466", countryArr);
		addCountry("MALTA","MT","470", countryArr);
		addCountry("MARSHALL ISLANDS","MH","584", countryArr);
		addCountry("MARTINIQUE","MQ","474", countryArr);
		addCountry("MAURITANIA","MR","478", countryArr);
		addCountry("MAURITIUS","MU","480", countryArr);
		addCountry("MAYOTTE","YT","175", countryArr);
		addCountry("MEXICO","MX","484", countryArr);
		addCountry("MICRONESIA, FEDERATED STATES OF","FM","583", countryArr);
		addCountry("MOLDOVA, REPUBLIC OF","MD","498", countryArr);
		addCountry("MONACO","MC","492", countryArr);
		addCountry("MONGOLIA","MN","496", countryArr);
		addCountry("MONTSERRAT","MS","500", countryArr);
		addCountry("MOROCCO","MA","504", countryArr);
		addCountry("MOZAMBIQUE","MZ","508", countryArr);
		addCountry("MYANMAR","MM","104", countryArr);
		addCountry("NAMIBIA","NA","516", countryArr);
		addCountry("NAURU","NR","520", countryArr);
		addCountry("NEPAL","NP","524", countryArr);
		addCountry("NETHERLANDS","NL","528", countryArr);
		addCountry("NETHERLANDS ANTILLES","AN","530", countryArr);
		addCountry("NEW CALEDONIA","NC","540", countryArr);
		addCountry("NEW ZEALAND","NZ","554", countryArr);
		addCountry("NICARAGUA","NI","558", countryArr);
		addCountry("NIGER","NE","562", countryArr);
		addCountry("NIGERIA","NG","566", countryArr);
		addCountry("NIUE","NU","570", countryArr);
		addCountry("NORFOLK ISLAND","NF","574", countryArr);
		addCountry("NORTHERN MARIANA ISLANDS","MP","580", countryArr);
		addCountry("NORWAY","NO","578", countryArr);
		addCountry("OMAN","OM","512", countryArr);
		addCountry("PAKISTAN","PK","586", countryArr);
		addCountry("PALAU","PW","585", countryArr);
		addCountry("PANAMA","PA","591", countryArr);
		addCountry("PAPUA NEW GUINEA","PG","598", countryArr);
		addCountry("PARAGUAY","PY","600", countryArr);
		addCountry("PERU","PE","604", countryArr);
		addCountry("PHILIPPINES","PH","608", countryArr);
		addCountry("PITCAIRN","PN","612", countryArr);
		addCountry("POLAND","PL","616", countryArr);
		addCountry("PORTUGAL","PT","620", countryArr);
		addCountry("PUERTO RICO","PR","630", countryArr);
		addCountry("QATAR","QA","634", countryArr);
		addCountry("REUNION","RE","638", countryArr);
		addCountry("ROMANIA","RO","642", countryArr);
		addCountry("RUSSIAN FEDERATION","RU","643", countryArr);
		addCountry("RWANDA","RW","646", countryArr);
		addCountry("SAINT KITTS AND NEVIS","KN","659", countryArr);
		addCountry("SAINT LUCIA","LC","662", countryArr);
		addCountry("SAINT VINCENT AND THE GRENADINES","VC","670", countryArr);
		addCountry("SAMOA","WS","882", countryArr);
		addCountry("SAN MARINO","SM","674", countryArr);
		addCountry("SAO TOME AND PRINCIPE","ST","678", countryArr);
		addCountry("SAUDI ARABIA","SA","682", countryArr);
		addCountry("SENEGAL","SN","686", countryArr);
		addCountry("SEYCHELLES","SC","690", countryArr);
		addCountry("SIERRA LEONE","SL","694", countryArr);
		addCountry("SINGAPORE","SG","702", countryArr);
		addCountry("SLOVAKIA (Slovak Republic)","SK","703", countryArr);
		addCountry("SLOVENIA","SI","705", countryArr);
		addCountry("SOLOMON ISLANDS","SB","090", countryArr);
		addCountry("SOMALIA","SO","706", countryArr);
		addCountry("SOUTH AFRICA","ZA","710", countryArr);
		addCountry("SOUTH GEORGIA AND THE SOUTH SANDWICH ISLANDS","GS","239", countryArr);
		addCountry("SPAIN","ES","724", countryArr);
		addCountry("SRI LANKA","LK","144", countryArr);
		addCountry("ST. HELENA","SH","654", countryArr);
		addCountry("ST. PIERRE AND MIQUELON","PM","666", countryArr);
		addCountry("SUDAN","SD","736", countryArr);
		addCountry("SURINAME","SR","740", countryArr);
		addCountry("SVALBARD AND JAN MAYEN ISLANDS","SJ","744", countryArr);
		addCountry("SWAZILAND","SZ","748", countryArr);
		addCountry("SWEDEN","SE","752", countryArr);
		addCountry("SWITZERLAND","CH","756", countryArr);
		addCountry("SYRIAN ARAB REPUBLIC","SY","760", countryArr);
		addCountry("TAIWAN, PROVINCE OF CHINA","TW","158", countryArr);
		addCountry("TAJIKISTAN","TJ","762", countryArr);
		addCountry("TANZANIA, UNITED REPUBLIC OF","TZ","834", countryArr);
		addCountry("THAILAND","TH","764", countryArr);
		addCountry("TOGO","TG","768", countryArr);
		addCountry("TOKELAU","TK","772", countryArr);
		addCountry("TONGA","TO","776", countryArr);
		addCountry("TRINIDAD AND TOBAGO","TT","780", countryArr);
		addCountry("TUNISIA","TN","788", countryArr);
		addCountry("TURKEY","TR","792", countryArr);
		addCountry("TURKMENISTAN","TM","795", countryArr);
		addCountry("TURKS AND CAICOS ISLANDS","TC","796", countryArr);
		addCountry("TUVALU","TV","798", countryArr);
		addCountry("UGANDA","UG","800", countryArr);
		addCountry("UKRAINE","UA","804", countryArr);
		addCountry("UNITED ARAB EMIRATES","AE","784", countryArr);
		addCountry("UNITED KINGDOM","GB","826", countryArr);
		addCountry("UNITED STATES","US","840", countryArr);
		addCountry("UNITED STATES MINOR OUTLYING ISLANDS","UM","581", countryArr);
		addCountry("URUGUAY","UY","858", countryArr);
		addCountry("UZBEKISTAN","UZ","860", countryArr);
		addCountry("VANUATU","VU","548", countryArr);
		addCountry("VENEZUELA","VE","862", countryArr);
		addCountry("VIET NAM","VN","704", countryArr);
		addCountry("VIRGIN ISLANDS (BRITISH)","VG","092", countryArr);
		addCountry("VIRGIN ISLANDS (U.S.)","VI","850", countryArr);
		addCountry("WALLIS AND FUTUNA ISLANDS","WF","876", countryArr);
		addCountry("WESTERN SAHARA","EH","732", countryArr);
		addCountry("YEMEN","YE","887", countryArr);
		addCountry("YUGOSLAVIA","YU","891", countryArr);
		addCountry("ZAIRE","ZR","180", countryArr);
		addCountry("ZAMBIA","ZM","894", countryArr);
		addCountry("ZIMBABWE","ZW","716", countryArr);
		
	}

	/**
	 * Looks up a Country by its two-letter code, such as "TH"; a miss, including null or
	 * lower-case input like "th", gives a new empty Country rather than null.
	 */
	public static Country findCountryByCode(String code){
		// A fresh map is built from the whole list on every call, so each lookup costs one pass
		// over countryArr; callers doing many lookups can build the map once with
		// getCountryMapByCountryCode.
		HashMap<String, Country> map = getCountryMapByCountryCode();
		if(map.containsKey(code)){
			return map.get(code);
		}
		else{
			// A new instance is returned on each miss, so identity comparison between two misses
			// is false.
			return new Country();
		}
	}

	/**
	 * Same lookup keyed by the three-digit id string, leading zeros included; for example "036"
	 * can match but "36" cannot.
	 */
	public static Country findCountryById(String id){
		HashMap<String, Country> map = getCountryMapByCountryNumeric();
		if(map.containsKey(id)){
			return map.get(id);
		}
		else{
			return new Country();
		}
	}
	
	/**
	 * Returns the shared list itself, not a copy, so a caller that adds or removes entries changes
	 * what every later lookup and map sees.
	 */
	public static ArrayList<Country> getCountryList() {
		if (countryArr == null) {
			initCountryList();
		}
		
		return countryArr;
	}
	
	/**
	 * Builds a new map from getCode() to Country on each call; if two entries share a code, the
	 * one later in the list wins because put overwrites.
	 */
	public static HashMap<String, Country> getCountryMapByCountryCode() {
		HashMap<String, Country> result = new HashMap<String, Country>();
		if (countryArr == null) {
			initCountryList();
		}
		
		// An empty list leaves the map empty, which gives every lookup a miss.
		if(countryArr.size() > 0){
			for(Country country: countryArr){
				result.put(country.getCode(), country);
			}
		}
		
		return result;
	}
	
	/**
	 * Builds a new map from getId() to Country on each call; the id is whatever the list entries
	 * carry, and with the arguments passed in initCountryList the id "764" belongs to the entry
	 * named THAILAND.
	 */
	public static HashMap<String, Country> getCountryMapByCountryNumeric() {
		HashMap<String, Country> result = new HashMap<String, Country>();
		if (countryArr == null) {
			initCountryList();
		}
		
		if(countryArr.size() > 0){
			for(Country country: countryArr){
				// Duplicate ids resolve to the last entry in list order, because each put replaces
				// the previous value for that key.
				result.put(country.getId(), country);
			}
		}
		
		return result;
	}

	/**
	 * Public and mutable; it stays null until one of the list readers or initCountryList runs, and
	 * every static lookup reads this one shared list.
	 */
	public static ArrayList<Country> countryArr;
	/**
	 * Null until the first getcurrency call; it is shared by all callers and filled only there.
	 */
	public static HashMap<String, String> currencyMap;

	/**
	 * Writes all three fields as one string array in code, name, id order; the Parcel constructor
	 * reads them back by position, so both sides must change together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringArray(new String[] {this.code,
                this.name,
                this.id});
	}
}
