package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.firebaseconfig

import kotlin.collections.hashMapOf

class RemoteConfigDefaults {
    companion object {
        // Firebase keys
        @JvmField
        val LIVE_MSG_CONFIG  = HashMapPair(
            "live_msg_config",
            "{\"data\":[{\"id\":1,\"profile_id\":4,\"chat_user_id\":\"demo_checker\",\"user_name\":\"Anu\",\"user_profile_image\":\"https://media.example/images/set_images/profile_4/1.jpg\",\"enabled\":true,\"messages\":[{\"msgType\":\"TEXT\",\"msgText\":\"Hello ji, kaha se ho? \ud83d\ude01\",\"nextMsgTime\":10000},{\"msgType\":\"TEXT\",\"msgText\":\"Karte kya ho?? \ud83e\udd14\ud83e\udd14\",\"nextMsgTime\":5000},{\"msgType\":\"TEXT\",\"msgText\":\"Kaha gaye aap?\",\"nextMsgTime\":20000}]},{\"id\":2,\"profile_id\":9,\"chat_user_id\":\"demo_checker\",\"user_name\":\"Mira\",\"user_profile_image\":\"https://media.example/images/set_images/profile_9/+1.jpg\",\"enabled\":true,\"messages\":[{\"msgType\":\"TEXT\",\"msgText\":\"Hey\",\"nextMsgTime\":5000},{\"msgType\":\"TEXT\",\"msgText\":\"Kya kar rahe ho lockdown mein?\",\"nextMsgTime\":20000},{\"msgType\":\"TEXT\",\"msgText\":\"Bahut bore ho rahi hu mein \ud83d\ude2b\",\"nextMsgTime\":10000},{\"msgType\":\"TEXT\",\"msgText\":\"Aap bhi ghar mein hein kya?\",\"nextMsgTime\":10000},{\"msgType\":\"TEXT\",\"msgText\":\"reply nahi karoge kya? \ud83e\udd14\",\"nextMsgTime\":10000},{\"msgType\":\"AUDIO\",\"url\":\"https://media.example/audios/vn1_13.ogg\",\"nextMsgTime\":2000},{\"msgType\":\"TEXT\",\"msgText\":\"ok chalo lagta hai aap chale gaye\",\"nextMsgTime\":13000}]},{\"id\":3,\"profile_id\":10,\"chat_user_id\":\"demo_checker\",\"user_name\":\"Kavya\",\"user_profile_image\":\"https://media.example/images/set_images/profile_10/+1.jpg\",\"enabled\":true,\"messages\":[{\"msgType\":\"TEXT\",\"msgText\":\"Yaha log bahut boring hai, aap interested ho? \ud83d\udc44\",\"nextMsgTime\":10000},{\"msgType\":\"TEXT\",\"msgText\":\"free mein, tumhe chaiye kya?\",\"nextMsgTime\":15000},{\"msgType\":\"IMAGE\",\"url\":\"https://media.example/images/set_images/profile_10/+3.jpg\",\"nextMsgTime\":15000},{\"msgType\":\"AUDIO\",\"url\":\"https://media.example/audios/audio_100.mpeg\",\"nextMsgTime\":20000},{\"msgType\":\"TEXT\",\"msgText\":\"you also don't want me\uff1f\ud83d\ude20\",\"nextMsgTime\":20000}]},{\"id\":4,\"profile_id\":24,\"chat_user_id\":\"demo_checker\",\"user_name\":\"Isha\",\"user_profile_image\":\"https://media.example/images/set_images/+profile_24/+1.jpg\",\"enabled\":true,\"messages\":[{\"msgType\":\"TEXT\",\"msgText\":\"Aap app mein naye ho kya?\",\"nextMsgTime\":20000},{\"msgType\":\"TEXT\",\"msgText\":\"Mujhe abhi aapka recommendation aaya\",\"nextMsgTime\":10000},{\"msgType\":\"AUDIO\",\"url\":\"https://media.example/audios/vn_4_24.m4a\",\"nextMsgTime\":10000},{\"msgType\":\"TEXT\",\"msgText\":\"Chale gaye kya misterr?\",\"nextMsgTime\":20000},{\"msgType\":\"TEXT\",\"msgText\":\"Mein toh buss karna chahti hu, aur kuch nahi \ud83e\udd2a\",\"nextMsgTime\":15000},{\"msgType\":\"TEXT\",\"msgText\":\"Disturb nahi karungi aapko\",\"nextMsgTime\":10000},{\"msgType\":\"TEXT\",\"msgText\":\"Baat karna hai toh aapka WhatsApp number dedo\",\"nextMsgTime\":15000},{\"msgType\":\"TEXT\",\"msgText\":\"But mujhe 11:30 PM ke baad message mat karna\",\"nextMsgTime\":10000}]},{\"id\":5,\"profile_id\":39,\"chat_user_id\":\"demo_checker\",\"user_name\":\"Diya\",\"user_profile_image\":\"https://media.example/images/set_images/profile_39/1.jpg\",\"enabled\":true,\"messages\":[{\"msgType\":\"TEXT\",\"msgText\":\"Hi\",\"nextMsgTime\":15000},{\"msgType\":\"TEXT\",\"msgText\":\"student ho ya kaam kar rahe ho?\",\"nextMsgTime\":25000},{\"msgType\":\"TEXT\",\"msgText\":\"college hogayi par abhi job nahi hai \ud83d\ude2c\",\"nextMsgTime\":10000},{\"msgType\":\"TEXT\",\"msgText\":\"pata nahi kya kya chal raha hai desh mein aaj kal \ud83d\ude02\",\"nextMsgTime\":10000},{\"msgType\":\"TEXT\",\"msgText\":\"hii, aap ho kya?\",\"nextMsgTime\":10000},{\"msgType\":\"TEXT\",\"msgText\":\"Yaar kaha gaye aap?\",\"nextMsgTime\":10000},{\"msgType\":\"TEXT\",\"msgText\":\"Ok Bye!\",\"nextMsgTime\":10000}]},{\"id\":6,\"profile_id\":46,\"chat_user_id\":\"demo_checker\",\"user_name\":\"Pooja\",\"user_profile_image\":\"https://media.example/images/set_images/profile_46/1.jpg\",\"enabled\":true,\"messages\":[{\"msgType\":\"TEXT\",\"msgText\":\"Hi\",\"nextMsgTime\":10000},{\"msgType\":\"TEXT\",\"msgText\":\"\ud83d\ude00\",\"nextMsgTime\":20000},{\"msgType\":\"TEXT\",\"msgText\":\"Are yoou single?\",\"nextMsgTime\":20000},{\"msgType\":\"TEXT\",\"msgText\":\"Do you have a girlfriend?\",\"nextMsgTime\":20000},{\"msgType\":\"TEXT\",\"msgText\":\"Tell me?\",\"nextMsgTime\":20000}]},{\"id\":7,\"profile_id\":47,\"chat_user_id\":\"demo_checker\",\"user_name\":\"Ritu\",\"user_profile_image\":\"https://media.example/images/set_images/profile_47/1.jpg\",\"enabled\":true,\"messages\":[{\"msgType\":\"TEXT\",\"msgText\":\"Hi\",\"nextMsgTime\":5000},{\"msgType\":\"TEXT\",\"msgText\":\"nice to meet u dear \ud83d\ude0a\",\"nextMsgTime\":25000},{\"msgType\":\"TEXT\",\"msgText\":\"apko kaise girlfriend pasand hai?\",\"nextMsgTime\":50000},{\"msgType\":\"TEXT\",\"msgText\":\"batao\",\"nextMsgTime\":60000},{\"msgType\":\"TEXT\",\"msgText\":\"nahi bataoge?\",\"nextMsgTime\":50000},{\"msgType\":\"TEXT\",\"msgText\":\"Tell Mee!\",\"nextMsgTime\":50000}]}],\"triggerAfterOne\":true}"
        )

        val COINS_CONFIG  = HashMapPair(
            "coins_config",
            "{\"availableCoins\":[{\"id\":1,\"amount\":199,\"coins\":1599,\"sku_id\":\"coin_centre_level1\",\"product_id\":\"\",\"free_trial\":\"\",\"imageDrawableIndex\":0,\"is_discount\":false},{\"id\":2,\"amount\":297,\"coins\":3299,\"imageDrawableIndex\":1,\"free_trial\":\"\",\"sku_id\":\"coin_centre_level2\",\"product_id\":\"\",\"is_discount\":false},{\"id\":3,\"amount\":399,\"coins\":6699,\"sku_id\":\"coin_centre_level3\",\"imageDrawableIndex\":2,\"product_id\":\"\",\"free_trial\":\"\",\"is_discount\":false},{\"id\":4,\"amount\":599,\"coins\":9999,\"sku_id\":\"coin_centre_level4\",\"imageDrawableIndex\":3,\"product_id\":\"\",\"free_trial\":\"\",\"is_discount\":false}]}"
        )
        val ABOUT_CONFIG = HashMapPair(
            "about_config",
            "{\"about_app\":\"Talkbox allows you to chat with friends and share your life with them. Talkbox is a platform to help you chat, send images and voice notes. You can talk in Hindi, Hinglish and English.\",\"terms_condition_url\":\"https://talkbox.example/terms_conditions\",\"privacy_url_url\":\"https://talkbox.example/privacy\"}"
        )
        val MEMBERSHIP_CONFIG = HashMapPair(
            "membership_config",
            "{\"memberships\":{\"threeMonth\":{\"amount\":497,\"id\":1,\"months\":3,\"product_sku_id\":\"membership_three_month\"},\"oneMonth\":{\"amount\":197,\"id\":0,\"months\":1,\"product_sku_id\":\"membership_one_month\"},\"sixMonth\":{\"amount\":697,\"id\":2,\"months\":6,\"product_sku_id\":\"membership_six_month\"}}}"
        )
        val PAYMENT_CONFIG  = HashMapPair(
            "payment_config",
            "{\"otherGateway\":{\"enabled\":true},\"googlePay\":{\"enabled\":true}}"
        )

        val COMMON_CONFIG = HashMapPair(
            "common_config",
            "{\"image_base_url\":\"https://media.example/\"}"
        )

        val CHAT_LIMIT_CONFIG = HashMapPair(
            "chat_limit_config",
            "{\"chat_start_day_limit\":5,\"message_day_limit\":50}"
        )

        val ADS_ID = HashMapPair(
            "ads_config",
            "{\"chat_start_day_limit\":5,\"message_day_limit\":50}"
        )


        val IS_UPDATED = HashMapPair("is_updated","0")

        @JvmField
        val defaultMap = hashMapOf<String, Any>(
            COINS_CONFIG.pair(),
            ABOUT_CONFIG.pair(),
            LIVE_MSG_CONFIG.pair(),
            MEMBERSHIP_CONFIG.pair(),
            PAYMENT_CONFIG.pair(),
            COMMON_CONFIG.pair(),
            CHAT_LIMIT_CONFIG.pair()
        )

    }
}
