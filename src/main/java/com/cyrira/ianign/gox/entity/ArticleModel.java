/*
 * Holds one list row as five public String fields, filled by either a five-argument constructor
 * for image-and-file items or a two-argument constructor for short two-text entries. Static
 * factory methods build fixed in-memory lists. Each call allocates a fresh ArrayList of new
 * objects, so callers share no state between calls. Items plug into the adapter library's
 * multi-item interface, but every item reports view type 0, so one layout serves each list.
 * Serializable lets a whole item be written as one object, and all its fields are Strings, which
 * are themselves serializable.
 */
package com.cyrira.ianign.gox.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements MultiItemEntity so instances can go into the adapter library's multi-type adapters,
 * and Serializable for Java object serialization. No serialVersionUID is declared, so the runtime
 * derives one from the class shape. Adding, removing or retyping a field changes that derived
 * value, and data serialized with the earlier shape will not read back.
 */
public class ArticleModel implements MultiItemEntity, Serializable {
    /**
     * Full form used by getData and getData2. Every field is assigned exactly as passed, with no
     * trimming and no null check. An empty string stays empty, and a null argument leaves the
     * field null.
     */
    public ArticleModel(String img, String title, String title2, String time, String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Short form for two-text entries. Only title and title2 are set, so img, time and filePath
     * keep the default null. This differs from the five-argument lists, which pass empty strings
     * instead. Code reading those three fields from short-form items must handle null, not just
     * empty text.
     */
    public ArticleModel(String title, String title2) {
        this.title = title;
        this.title2 = title2;
    }

    /**
     * Builds the twenty image-and-summary items. Each call allocates a new list and new items, so
     * a caller may sort, remove or edit them without touching what later calls return. Order is
     * fixed: the item at index i carries file path a1/t(i+1).txt. For example, index 0 maps to
     * a1/t1.txt and index 19 to a1/t20.txt.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> list = new ArrayList<>();
        // Arguments run img, title, title2, time, filePath. In this list img is a remote image
        // address, title2 is a short summary, time is the empty string in every entry, and
        // filePath names a text file that this class never reads.
        list.add(new ArticleModel("https://pics6.baidu.com/feed/ac345982b2b7d0a2a59ce0eaec8fb9034a369adf.png@f_auto?token=6f473b28cb839bbd927a89591c7ec786",
                "如何学手绘？学漫画手绘入门",
                "线路:线条的连接贯穿整个过程。第一部分要画出干净的线条，可以用来徒手连接不同物体的不同铺面和表面。我们需要排列线条:" +
                        "线条笔直，干净整洁，方向长短一致，首尾无勾。", "", "a1/t1.txt"));
        list.add(new ArticleModel("https://pics3.baidu.com/feed/472309f7905298221948288b6fde8cc20a46d419.jpeg@f_auto?token=bad3840946ab59afcdb6e8d953cc47a6",
                "零基础该怎么学手绘？手绘学习技巧！",
                "画动漫人物时，眼睛间距，鼻子和嘴的位置怎么画，下面我们一起来看一下，画动漫人物时眼睛间距，鼻子和嘴的位置是怎么画的。动漫人物眼睛间距画法：眼睛的大小不一定是，或，如果是这样子的话，可以把瞳孔画大一点。", "", "a1/t2.txt"));
        list.add(new ArticleModel("https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2022%2F1212%2F090711e3j00rmrffp005yc000le00z7m.jpg&thumbnail=660x2147483647&quality=80&type=jpg",
                "怎么学手绘？新手学习手绘技巧！",
                "很多朋友都会感觉画画很没设计感，总觉得在堆砌别人的设计元素，没有自己的创意，这个时候就需要多多看看别人的作品来增添自己的灵感了，如果觉得需要提升自己的水平的同学建议还是报名参加一下培训机构，在里面能接触到更多的实训项目。", "", "a1/t3.txt"));
        list.add(new ArticleModel("http://pic.16xx8.com/allimg/151014/21553TV6-8.jpg",
                "手绘知识，送给初学者的10个基础素描技巧！",
                "描图纸的一个好处是，你可以将其翻转过来，从反向的角度看看你的图片。这样可以帮助显示比例错误。当你工作时，可利用这点来绘制一个更加出色的作品。", "", "a1/t4.txt"));
        list.add(new ArticleModel("https://k.sinaimg.cn/n/sinakd10111/246/w676h370/20210802/7dfb-62fdd5fb9b48fb6f798589673388cede.jpg/w700d1q75cms.jpg?by=cms_fixed_width",
                "手绘控笔技巧！最有效的控笔练习，让你少走很多弯路",
                "很多手绘大神都不是一上来就画的，都要在作画前磨笔练习，把手掌的控笔力找回来才开始画，所有初学者想画好的话，就要进行大量的线条练习，可以线条练习有些枯燥，我们可以增加以下趣味性。", "", "a1/t5.txt"));
        list.add(new ArticleModel("http://5b0988e595225.cdn.sohucs.com/images/20180303/b21b7587fd6d4dd3bfd78504e1cace95.jpeg",
                "很多人都在偷偷学的手绘技巧，让你21天变成画画高手 ",
                "你有想过送朋友一张自己亲手绘制的卡片吗？可因为不会画画，心想着是这样的：", "", "a1/t6.txt"));
        list.add(new ArticleModel("http://img.ugainian.com/267/5afa868a5e461.jpg",
                "产品设计手绘想要画好，八个手绘线稿练习技巧不可少",
                "作为工业设计师，我们都知道手绘的重要性，手绘对于创意表现的是必不可缺的，想要有一个好的产品手绘技能，不断的练习是一个必经之路，一个长期的过程，当然这中间你也得需要一个正确的练习方法，不能让精力白费劲。下面优概念为大家分享产品设计手绘练习技巧，工业设计手绘图线稿练习的八个方法，相信你一定能够练习好产品设计手绘。", "", "a1/t7.txt"));
        list.add(new ArticleModel("https://pics3.baidu.com/feed/fcfaaf51f3deb48f943e146c214713202cf5788a.jpeg@f_auto?token=6ce05cda9e7a296389321b2b57a96581",
                "绘画小白要注意的绘画小技巧！绘画的技巧分享，速看！",
                "绘画小白要注意的绘画小技巧！绘画的技巧分享，速看！喜欢绘画却不知道怎么下手。绘画基础固然重要，但是这些绘画小技巧，在绘画的过程中，也是不能忽略的。", "", "a1/t8.txt"));
        list.add(new ArticleModel("https://pics1.baidu.com/feed/908fa0ec08fa513de3ba47427200aafdb3fbd98a.jpeg@f_auto?token=8b57173584129814d0b71cf50301c578",
                "5个实用的绘画技巧，把艺术提升到下一个水平",
                "学习如何绘画是一个持续的旅程。对于那些在很小的时候就没有学过艺术的人来说，拿起铅笔画出你最喜欢的动物可能会让人望而生畏。但是，不要让这些担忧让你沮丧。", "", "a1/t9.txt"));
        // This is the only entry in getData whose summary argument is empty. Because the
        // constructor stores the empty string as given, a renderer gets blank title2 text here
        // rather than null.
        list.add(new ArticleModel("https://pics5.baidu.com/feed/b3fb43166d224f4a7bb46d66b9f793589822d1a4.jpeg@f_auto?token=3e2c73a3f452a96fe57f807bb0774c1d",
                "怎样开始学画画？绘画技巧方法！", "", "", "a1/t10.txt"));
        // Entries after the empty-summary one keep the same numbering rule: file number equals
        // list position plus one, so this eleventh item points at a1/t11.txt.
        list.add(new ArticleModel("https://pics1.baidu.com/feed/7af40ad162d9f2d3234d163d4c4b4c196227cc32.jpeg@f_auto?token=2e1cf91ba131b6ae00bcb72ca5b404df",
                "绘画怎么学？绘画学习技巧！",
                "绘画怎么学？绘画学习技巧！动画初学者先学什么？动漫作为中国发展前景广阔的产业之一，以其独特的魅力吸引着观众的喜爱，尤其对于90后、00后来说，动漫是他们成长轨迹中非常重要的存在。随着行业的发展，对动漫人才的需求也大大提高。", "", "a1/t11.txt"));
        list.add(new ArticleModel("https://pics1.baidu.com/feed/622762d0f703918f69d13fcb3dcae49c58eec4b6.png@f_auto?token=763b9db631ce85fe7fcd8fb3a5a2824f",
                "有了这10个画画技巧，你就可以画出超棒的画！",
                "有了这10个画画技巧，你就可以画出超棒的画！今天分享的内容是关于画画构图的基本思考方法，零基础想要自学画画的同学们也很容易能理解，快速提升绘画技巧~", "", "a1/t12.txt"));
        list.add(new ArticleModel("https://pics7.baidu.com/feed/d000baa1cd11728b230817a1f60fb5c2c2fd2c0f.jpeg@f_auto?token=709194e7b8b8d14e65703235f5734537",
                "如何学习画画？学画画小技巧！",
                "如何学习画画？学画画小技巧！学习画画需要发挥自己创造力和想象力，锻炼耐心和毅力。并不需要先天的天赋，而是需要坚持不懈的学习和练习。本文将介绍一些学画画的小技巧，帮助初学者更好地掌握这门艺术。", "", "a1/t13.txt"));
        list.add(new ArticleModel("https://pics5.baidu.com/feed/f636afc379310a55bceff6b78129dba583261025.jpeg@f_auto?token=dc14e2460134f706ba59ae1e9f535209",
                "初学者怎样画人体？人体比例绘画步骤教程",
                "对于初学者来说，学习如何画人体可能会感到困惑。然而，掌握人体比例和绘画步骤是学习人体绘画的关键。在本文中，我们将提供有关人体比例和绘画步骤的详细指南。", "", "a1/t14.txt"));
        list.add(new ArticleModel("https://img.shuicaimi.com/c2021/09/28/kqojlyujdo4.jpg",
                "画画技巧有哪些？怎么样才能画好画？",
                "画画技巧是一个比较宽泛的概念，我认为想要学会画画，最好是要到专业的美术培训机构去接受专业的培训才能够画得好，一般来说如果是想要画出一般的轮廓或者一般的图形的话，",
                "", "a1/t15.txt"));
        list.add(new ArticleModel("https://p3.itc.cn/q_70/images03/20220903/96f229479a5f4df48e3ce972f18446d2.jpeg",
                "如何学习画画？学绘画技巧！ ",
                "如何学习画画？学绘画技巧！零基础学绘画中画画的色调技巧 理论结合实际，在实际绘画中，我们对色调的把握是由线条来控制的。", "",
                "a1/t16.txt"));
        list.add(new ArticleModel("http://mmbiz.qpic.cn/mmbiz/DzGoLY6Uw6B6qMfsD7T4nxdoJR6mbfmJS1mvpals5RPg642HYg1miagPeTQlNgJItyyNdItqgIoqSEJeW7hjkNQ/640?wxfrom=5&wx_lazy=1&wx_co=1",
                "关于美术方面的绘画技巧",
                "画画上没有反映出合理的造型比例关系和肌肉的生长规律，对内在结构理解的不足使得画面外在形象显得像一张空洞的皮囊，或某些骨点、肌肉或器官的位置不准确。这是造型结构知识的不足造成的。", "",
                "a1/t17.txt"));
        list.add(new ArticleModel("https://p0.itc.cn/images01/20220624/c80622e9c25748388ab016434c445d44.jpeg",
                "如何自学画画？学画画入门技巧！ ",
                "如何自学画画？学画画入门技巧！虽然绘画是绘画的基础，但是学习绘画可以帮助我们更好地把握人体结构，看透关系。如果想进一步提高自己的绘画能力，重新学习绘画也是可以的。我们可以先学习掌握人体结构最基本的东西，这样大家的兴趣就会比较浓厚，也能坚持下去。", "",
                "a1/t18.txt"));
        list.add(new ArticleModel("https://p0.itc.cn/images01/20230712/97d6bc6c7ee44c3588d6fc1aef1beb69.jpeg",
                "动漫绘画如何练习？学动漫技巧练习！ ",
                "动漫绘画是一种受到越来越多人欢迎的艺术形式。不仅仅是因为动漫作品本身的吸引力，还因为动漫绘画给人们提供了一个创作和表达自己的平台。", "",
                "a1/t19.txt"));
        list.add(new ArticleModel("https://p9.itc.cn/images01/20220520/a3237b583d344292a8134b8801ddd075.jpeg",
                "艺生源：零基础美术生必看，帮你快速提升画画水平的五个小技巧 ",
                "不得不说时间过得可真快啊，五月已经过去了整整一大半了，很快美术生们就要即将马上面临集训了。那么有些零基础的美术生可能会有一些迷茫甚至是焦虑。", "",
                "a1/t20.txt"));
        // The result is a plain mutable ArrayList of 20 items. Nothing caches it, so every call
        // repeats the full allocation.
        return list;
    }


    /**
     * Builds thirty items that carry only a file path: img, title, title2 and time are all empty
     * strings. Any text or picture shown for these items has to come from the file named by
     * filePath, because the object itself holds none.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> list = new ArrayList<>();
        // Paths run from b2/t1.txt to b2/t30.txt in list order, so index i maps to b2/t(i+1).txt;
        // for example, index 29 gives b2/t30.txt. Inserting an entry mid-list shifts that mapping
        // for every entry after it.
        list.add(new ArticleModel("", "", "", "", "b2/t1.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t2.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t3.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t4.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t5.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t6.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t7.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t8.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t9.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t10.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t11.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t12.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t13.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t14.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t15.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t16.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t17.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t18.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t19.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t20.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t21.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t22.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t23.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t24.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t25.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t26.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t27.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t28.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t29.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t30.txt"));
        // Returns a fresh list of 30, independent of any earlier call's list.
        return list;
    }

    /**
     * Builds 31 two-text items through the short constructor, so img, time and filePath are null
     * on each. The first argument becomes title and the second becomes title2, both stored
     * verbatim.
     */
    public static List<ArticleModel> getAna() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("秦时明月", "他在走一个圆圈，弧线是他的决心，没有终点。"));
        list.add(new ArticleModel("平凡的世界", "生活总是这样，不能叫人处处都满意。但我们还要热情地活下去。人活一生，值得爱的东西很多，不要因为一个不满意，就灰心。"));
        // Titles repeat within this list; this value appears three times. Nothing removes
        // duplicates or treats title as a key, so rows are told apart only by position.
        list.add(new ArticleModel("驱魔少年", "左手为了恶魔，右手为了人类；无论是担心朋友的我，还是拯救了恶魔的我，哪一个都是我。"));
        list.add(new ArticleModel("风中奇缘", "如果你将悬铃木砍倒，它能长多高，你将永远无法知道。"));
        list.add(new ArticleModel("黑执事", "呐，你说，永远不能从梦中醒来和永远也看不到梦，哪个更为不幸？"));
        list.add(new ArticleModel("东京食尸鬼", "如果是你的话，就算背叛也没关系。"));
        list.add(new ArticleModel("寄生兽", "我们能彼此理解的，基本只有若干个点，要是拥有相同构造的人类能彼此互换灵魂，就能看到和听到各自超乎想象的世界。"));
        list.add(new ArticleModel("天空之城", "你不要太期待轰轰烈烈的幸福，因为它多半都是悄悄袭面而来。"));
        list.add(new ArticleModel("幸运星", "我并不羡慕别人的人生，这就是所谓幸福。"));
        list.add(new ArticleModel("网球王子", "即使是失去了触觉，即使看不见了，我的身体依然熟悉网球的每一个动作，只要听得见声音。"));
        list.add(new ArticleModel("海贼王", "所谓理想，只是同时拥有实力的人才能说的“现实”。所谓弱就是一种罪。"));
        list.add(new ArticleModel("名侦探柯南", "我们会死很久，所以活着的时候一定要开心。"));
        list.add(new ArticleModel("叛逆的鲁鲁修", "既然接受了我任性的要求，总要付出相应的代价吧。"));
        list.add(new ArticleModel("驱魔少年", "无论发生什么都不要停下。无论到什么时候都要继续前进。要一直走下去，直到生命终止的那一刻。"));
        list.add(new ArticleModel("死神", "我的手里拿着刀，就无法抱着你。我把刀放下，就无法保护你。"));
        list.add(new ArticleModel("进击的巨人", "只要有你在，我就无所不能。"));
        list.add(new ArticleModel("黑子的篮球", "不是强者必胜，而是胜者必强，他们比我们强，仅此而已。"));
        list.add(new ArticleModel("驱魔少年", "自己的伤自己承受，只要依然活着，伤总有一天还是会好的。"));
        list.add(new ArticleModel("进击的巨人", "我们不能死在最后一道墙里！真的要牺牲，就死在这里！"));
        list.add(new ArticleModel("独白", "不是所有的人都能知道时光的涵意，不是所有的人都懂得珍惜；这世间并没有分离与衰老的命运，只有肯爱与不肯去爱的心。"));
        list.add(new ArticleModel("秒速5厘米", "我们仰望著同一片天空却看著不同的地方。"));
        list.add(new ArticleModel("邻座的怪同学", "生存的意义，一个人是找不到的，不管怎么认为孑然一身，但绝不是孤单一人，即使看起来相隔千里，但其实就是身边。"));
        list.add(new ArticleModel("野良神", "不是看不见，而是难以被察觉，实际上是看得到的。一旦存在被认知就能得到人的待遇，不过很快就会再次被遗忘，更何况我们是彼岸的居民。"));
        list.add(new ArticleModel("追逐繁星的孩子", "生死门虽繁星灿烂，但活着的人才是最重要。"));
        list.add(new ArticleModel("来自风平浪静的明天", "不管你喜不喜欢我，对我来说，你就是我珍视的人，这点绝对不会改变的。"));
        list.add(new ArticleModel("萤火之森", "你给我一个绚烂的秘密，沉睡在仲夏夜里的美丽梦境中。"));
        list.add(new ArticleModel("魔法少女小圆", "谁都无法相信未来，谁都无法接受未来。"));
        list.add(new ArticleModel("言叶之庭", "隐约雷鸣，阴霾天空，即使天无雨，我亦留此地，如果下雨了，你愿意留下吗？即使不下雨，我也在这里啊！"));
        list.add(new ArticleModel("英雄监狱", "你明白那种感觉吗？你手握着真相，想要告诉整个世界，可你一张嘴，就被全世界的人们的唾骂声所淹没，他们听不见你的声音，听见的人却不相信，相信的人却是凶手。"));
        list.add(new ArticleModel("夏目友人帐", "对不确定的东西倾心，然后哭泣那种事我已经受够了。"));
        list.add(new ArticleModel("超人总动员", "我从不回望过去，亲爱的，那会让人对现在分心。"));

        // The list holds 31 entries. No size is enforced, so adding lines above simply grows it.
        return list;
    }


    /**
     * Same shape as getAna: 31 short-form items with null img, time and filePath. Several title
     * values appear more than once, and each occurrence is kept as its own item.
     */
    public static List<ArticleModel> getAna2() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("鹿丸", "对敌人最大的藐视就是沉默"));
        list.add(new ArticleModel("猿飞日斩", "有木叶飞舞的地方，火就会燃烧。"));
        list.add(new ArticleModel("深作", "越是痛苦的训练，得到的力量才会越坚实。"));
        // This and the next entry share a title but stay two separate items with different title2
        // text.
        list.add(new ArticleModel("波风水门", "那抹从你头顶透过来的阳光一直照到我的心里。"));
        list.add(new ArticleModel("波风水门", "因为我有要守护的东西，所以我绝对不会失败！"));
        list.add(new ArticleModel("纲手", "有形的东西迟早会凋零，但只有回忆是永远不会凋零的。"));
        list.add(new ArticleModel("宇智波斑", "区区沙烁，不及我半分；你也想起舞吗；我斑愿称你为最强！"));
        list.add(new ArticleModel("多由也", "心知自己只是一个任人操作的傀儡，但是为了大蛇丸大人，做什么我都愿意。"));
        list.add(new ArticleModel("鸣人", "我现在决定了，我要走我自己的忍道，朝着一个绝对不会后悔的路，一直往前走。"));
        list.add(new ArticleModel("佩恩", "这里死了太多的人，他们的痛苦使我成长。无知愚昧的孩童也只有知道痛苦后才能长大成人。"));
        list.add(new ArticleModel("雏田", "正因为不完美，正因为有失败，才能再次坚强地站起来面对，我认为这种坚强才是真正的强大。"));
        list.add(new ArticleModel("佐助", "你和我都了解孤独的痛苦，而这份痛苦会让人坚强起来。所以我要斩断这份联系，从而获得更强大的力量。"));
        list.add(new ArticleModel("漩涡鸣人", "被抓到的小鸟只要够聪明，就会用自己的嘴打开鸟笼的门。因为它们还没放弃想要自由地翱翔在空中的希望"));
        list.add(new ArticleModel("凯", "不管痛苦也好、悲伤也好。都要努力到底，就算失去生命，也要用双手来保护到底啊！如此一来，就算死掉的话，也会永远留下男子汉活过的证据。"));
        list.add(new ArticleModel("自来也", "受到伤害时，人会记恨；反过来，当伤害到别人时，会受到人恨，也会受到罪恶感的折磨。正因为了解了这种痛楚，人们才会因此而变得更加善良，这就是人类。"));
        list.add(new ArticleModel("李洛克", "挑战是青春的附属品。"));
        list.add(new ArticleModel("蝎", "我不喜欢等人，也不喜欢别人等我。"));
        list.add(new ArticleModel("旗木卡卡西", "只有讨厌人的时候才需要理由吧！"));
        list.add(new ArticleModel("迪达拉", "摆出一副很拽的样子，却只有这种程度而已吗？"));
        list.add(new ArticleModel("纲手", "人因为有难忘的记忆而变得坚强，这就是所谓的成长吧。"));
        list.add(new ArticleModel("君麻吕", "人是为了某种目的而降生的，我坚信，活着便有重要的使命"));
        list.add(new ArticleModel("佐助", "有太多的羁绊只会让自己迷惘。强烈的想法和珍惜的思念，只会让自己变弱。"));
        list.add(new ArticleModel("宇智波鼬", "并不是成为火影的人就会被大家所认可，而是被大家所认可的人才能成为火影。"));
        list.add(new ArticleModel("猿飞日斩", "只要有树叶飞舞的地方就会有火在燃烧，那火光会照耀着村子，然后新的树叶会再次萌芽。"));
        list.add(new ArticleModel("旗木卡卡西", "在忍者的世界里，不遵守规则和规定的人被称作废物。但是，不珍视同伴的人，连废物都不如。"));
        list.add(new ArticleModel("自来也", "男人被甩过才会变强，没有度量把这个当笑话说的男人是无能的。而且，幸福什么的也不是男人应该追求的东西"));
        list.add(new ArticleModel("猿飞日斩", "人生在世只有一次，不必勉强选择自己不喜欢的路，随性而生或随性而死都没关系，不过，无论选择哪条路，都不要忘记保护自己所珍惜的人"));
        list.add(new ArticleModel("宇智波鼬", "只要是人都是依靠自己的知识与认知并且被之束缚生活着的，那就叫做现实。但是知识与认知是模糊不清的东西，现实也许只是镜花水月，人都是活在自己的执念中的。"));
        list.add(new ArticleModel("凯", "不相信自己的人，连努力的价值都没有。"));
        list.add(new ArticleModel("大蛇丸", "世事总是无法让人诚心如意，不可能永远光鲜完满，总会在什么地方出现裂痕！"));
        list.add(new ArticleModel("长门", "失去真正重要的东西所带来的痛楚，对谁来说都一样，你和我都对这样的痛楚感同身受。"));


        // Returns the 31 items in insertion order; ArrayList preserves the order of the add calls
        // above.
        return list;
    }


    /**
     * Builds 39 short-form items. Strings are not trimmed, so some title2 values keep leading
     * whitespace or punctuation exactly as written, and a text view renders it.
     */
    public static List<ArticleModel> getAna3() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("路飞", "如果放弃，我将终身遗憾。"));
        list.add(new ArticleModel("黑胡子", "人的梦想是永远不会结束的!"));
        list.add(new ArticleModel("弗朗基", "任何的存在并不是一种罪恶。"));
        // The leading space inside this title2 is part of the stored value and will appear when
        // displayed.
        list.add(new ArticleModel("索隆", " 如果是敌人的话，我就斩了他!"));
        list.add(new ArticleModel("路飞", "不打败你，我就什么也守护不了!"));
        list.add(new ArticleModel("索隆", "吾乃生于乱世之中，自当斩破尘埃。"));
        list.add(new ArticleModel("塞尼奥尔", "和小女孩谈恋爱，就像是耍酒疯。"));
        list.add(new ArticleModel("卡普", "坏蛋不需要同情，但是家人是不同的。"));
        list.add(new ArticleModel("士兵先生", "如果不树立危机感，你就无法成长。"));
        list.add(new ArticleModel("山治", "是一个厨师，就得无条件的给客人上菜!"));
        // This title2 begins with a period and a space, both kept as written.
        list.add(new ArticleModel("索隆", ". 做海贼就应该忠于自己的信念，而不后悔。"));
        list.add(new ArticleModel("山治", "不要随随便便同情失败者，这会伤了他的自尊心。"));
        list.add(new ArticleModel("索隆", "既然这么险恶的环境等着我，那我只好变得更强了。"));
        list.add(new ArticleModel("斯摩格", "既然人类能够组成党派，这世上就没有完美的组织。"));
        list.add(new ArticleModel("山治", "没有真正饿过的人，永远不知道饿是什么滋味。"));
        list.add(new ArticleModel("贝尔梅丽", "按照自己的喜好去做，得不到别人的赞赏也没关系。"));
        list.add(new ArticleModel("鹰眼", "看清自己，看透世界，变得更强"));
        list.add(new ArticleModel("乌索普", "男人有时无论如何也不能逃避战斗，特别是同伴的梦想被人嘲笑的时候。"));
        list.add(new ArticleModel("多弗朗明哥", "站在顶点的人可以重新书写善恶！现在只有这个地方才是中立啊！正义会获胜？那是当然的了，只有胜者才是正义！"));
        list.add(new ArticleModel("弗兰奇", "我是已经死过一次的人了，为了让草帽他们活着从这里离开，再死一次我也无所谓！"));
        list.add(new ArticleModel("索隆", "即使会使普通人昏倒的伤，我也绝对不可以倒下！即使会使普通人死掉的伤，我也不可以死！"));
        list.add(new ArticleModel("贝尔梅丽", "只要活着就一定会有好事发生。"));
        list.add(new ArticleModel("索隆", "要连她那份一起变强，强到响彻天堂。"));
        list.add(new ArticleModel("布多尔", "有资格骂他们的人只有我而已。"));
        list.add(new ArticleModel("阿银", "只要有了活下去的目标和信念，再顽强的敌人也不是自己的对手。"));
        list.add(new ArticleModel("黑胡子", "人的梦想，永远不会结束!"));
        list.add(new ArticleModel("香克斯", "就算你们把酒或食物丢在我头上…或是你们吐口水在我身上，我都会笑笑当作没事…但是…不管你们有什麽样的理由…我都不会饶了伤害我朋友的家伙!"));
        list.add(new ArticleModel("妮可·罗宾", "如果真的能让我许下一个愿望的话……我想要……我想要活下去!把我也一起带到海上吧!"));
        list.add(new ArticleModel("香克斯", "听着，路飞，胜利和败北都要品尝，经历了四处逃窜的辛酸，痛苦伤心的回忆，男人才能真正独当一面，就算痛哭流涕也没关系，一定要闯过这一关!"));
        list.add(new ArticleModel("路飞", "将过去和羁绊全部丢弃，不要吝惜那为了梦想流下的泪水。"));
        list.add(new ArticleModel("索隆", "团队精神到底是什么？互相帮助，互相袒护就算是吗？也有人这么认为吧。我是认为那根本只是唬人！应该是每个人抱着必死决心做自己的事，“我做好自己的部分”“接下来轮到你”“做不好的话我就揍扁你”要是有这种决心才能算是团队精神吧！"));
        list.add(new ArticleModel("克洛克达尔", "所谓的弱，就是一种罪，所谓理想，只是同时拥有实力的人才能说的“现实”。"));
        list.add(new ArticleModel("人妖王", "奇迹只会降临在不言放弃的人身上，别小看奇迹。"));
        list.add(new ArticleModel("基德", "正义必胜吗？当然，胜利的就是正义。"));
        list.add(new ArticleModel("路飞", "我们绝对要过一个无悔的人生！总有一天，我们要踏上这片海洋，按照自己的梦想去闯荡！我们要过上最自由的人生！"));
        list.add(new ArticleModel("基德", "梦想简直就像这个世界的缩影一样，一场闹剧。"));
        list.add(new ArticleModel("Mr2", "即使相处的时间不多，但所谓的友情是不在乎相处的时间长短的"));
        list.add(new ArticleModel("白胡子", "我是时代的残党，新世界里没有能载我的船。欠下了仁义就要偿命，教会帝奇那个混蛋让他明白这个道理难道不是我的责任吗。儿子比老子先死，这是何等的不孝顺"));
        list.add(new ArticleModel("甚平", "我的身体根本不痛，痛的是不能行侠仗义的老夫的心。若能阻止这场战争，老夫万死不辞！"));

        // Returns 39 items; as with the other short-form lists, each has null img, time and
        // filePath.
        return list;
    }

    /**
     * Builds 28 short-form items. One title2 contains an escaped newline, which becomes a line
     * break in a multi-line text view, and the last title starts with a space that is kept as-is.
     */
    public static List<ArticleModel> getAna4() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("东京食尸鬼", "成长的过程其实就是世界观不断崩塌重建的过程。"));
        list.add(new ArticleModel("东京食尸鬼", "这个世界上所有的不公平，都是因为当事人能力的不足导致的。"));
        list.add(new ArticleModel("石田スイ", "这世上所有的不公平都是因为当事人能力的不足。"));
        list.add(new ArticleModel("东京食尸鬼", "来到这个世界上，即使是天使都会做坏事。"));
        list.add(new ArticleModel("东京食尸鬼", "绝望是虚假的，但希望亦是如此。"));
        list.add(new ArticleModel("金木研", "如果我闭上了双眼，看到的是黑暗的话，那么当我睁开眼睛去看这个世界的时候，是否会是一片光明？"));
        list.add(new ArticleModel("神代利世", "无法舍弃两个方中的任何一方，那不是温柔，那不过是软弱罢了。"));
        list.add(new ArticleModel("东京食尸鬼", "比起做伤害别人的人，做一个被伤害的人，善良的人这样便很幸福。"));
        list.add(new ArticleModel("金木研", "宁愿被别人伤害，也不愿伤害别人，温柔而优秀啊。不过金木你终于明白了，人是需要自私的，不能一直用温柔当借口来逃避，不能一直偏袒他人，不然那些被你原谅的人只会越来越贪得无厌，当你舍弃了同情和懦弱后，终于开始了真正的蜕变，进化成为冷血的蜈蚣"));
        // The \n splits this title2 into two lines when shown, so code that measures or truncates
        // by line count sees two lines here.
        list.add(new ArticleModel("TKfrom凛として时雨", "在这个崩坏的崩坏了的世界之中\n你还在笑着 可我却什么也看不见"));
        list.add(new ArticleModel("东京食尸鬼", "悲哀的不是不能复仇，而是不能在仇恨中活出自己."));
        list.add(new ArticleModel("东京食尸鬼", "这世界上所有的失败，都是由于当事者能力不足造成的。"));
        list.add(new ArticleModel("东京食尸鬼", "如果经历过真正的孤立无援 你会明白眼泪是最无用的东西"));
        list.add(new ArticleModel("东京食尸鬼", "弱小的人能够保护什么?又能拯救谁,如果没有力量的话,只能等待被杀死和掠夺"));
        list.add(new ArticleModel("利世", "可是你看似两边都选择了，实际上两边都舍弃了。有时必须舍弃一边，才能守护重要的东西，这种表现并不是温柔，而是软弱，她没有舍弃的坚强，没有舍弃的觉悟。"));
        list.add(new ArticleModel("东京食尸鬼", "我不想在某人描绘的世界里伤害你。"));
        list.add(new ArticleModel("金木研", "敢夺取我容身之处的人绝不轻饶。"));
        list.add(new ArticleModel("东京食尸鬼", "这世界上所有的不利都是因为自己的能力不足。"));
        list.add(new ArticleModel("铃屋什造", "感觉痛的话缝起来就好了。"));
        list.add(new ArticleModel("雾岛绚都", "世界是靠力量判定的，力量能决定一切事物的优劣，你实在太弱了…所以才会输…"));
        list.add(new ArticleModel("东京食尸鬼", "戴久面具后再次摘下面具，我发现面具下的我早已面无全非。"));
        list.add(new ArticleModel("东京食尸鬼", "错的不是我是世界。错的不是世界，而是被世界改变的肮脏的你。"));
        list.add(new ArticleModel("东京食尸鬼", "这世上所有的不公平，都是因为当事人能力不足。"));
        list.add(new ArticleModel("金木研", "错的不是我，是这个世界。但是，首先，我要改变自己，并且要承受所有罪恶而不痛苦。"));
        list.add(new ArticleModel("东京食尸鬼", "如果我是个故事的主角，那么那个故事一定是个悲剧。"));
        list.add(new ArticleModel("金木研", "正义的一方，无论做多么卑鄙的事，都可以被原谅。"));
        list.add(new ArticleModel("东京食尸鬼", "世上并没有绝对的善与恶，差别只在于强者和无法分清事实的弱者。"));
        // The leading space in this title is stored verbatim, so an equality check against the
        // title must include it.
        list.add(new ArticleModel(" 月山习", "在这个不公平的世界里只有死才是唯一的公平。"));

        // Returns 28 items in the order added.
        return list;
    }

    /**
     * Builds 37 short-form items whose title is the same string in every entry, so title alone
     * cannot identify an item; index and title2 are the only distinguishing values.
     */
    public static List<ArticleModel> getAna5() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("进击的巨人", "什么都无法舍弃的人，什么也改变不了。"));
        list.add(new ArticleModel("进击的巨人", "所谓好人，就是用来称呼对自己有用的人而已。不存在对所有人都有用的人，为了一个人的利益，可能就会侵犯另一个人的利益。"));
        list.add(new ArticleModel("进击的巨人", "无论你期望或者不期望，清晨依旧来临。"));
        list.add(new ArticleModel("进击的巨人", "人，只有在放弃战斗的时候才算输，只要坚持战斗，就还没输。"));
        list.add(new ArticleModel("进击的巨人", "这是我一贯的主张，最有效的调教方式就是让对方感到疼痛，现在你最需要的不是语言上的教育，而是教训。"));
        list.add(new ArticleModel("进击的巨人", "虽然我还活的不够久，但是有一点我很确定，如果说有人可以改变什么的话，那个人，他一定，是能够舍弃最重要东西的人，什么都无法抛开的人，当然什么也无法改变。"));
        list.add(new ArticleModel("进击的巨人", "无论做什么选择，只要能让未来的自己不后悔就是正确的选择"));
        list.add(new ArticleModel("进击的巨人", "也许我没有什么天赋，唯有斗志，我绝不会输给任何人。"));
        // This title2 also carries an embedded newline between its two sentences.
        list.add(new ArticleModel("进击的巨人", "好人吗？ 这个说法我不是很喜欢。\n因为我觉得，人们只会以此来称呼那些对自己有用的人。"));
        list.add(new ArticleModel("进击的巨人", "活着就要有尊严的活下去，像这样像禽兽一样永远被关在笼子里苟延残喘的活着，我宁可选择自由的死去！"));
        list.add(new ArticleModel("进击的巨人", "我不明白，一直是这样。是相信自己的力量，还是相信值得信赖的同伴，结果谁都无法预测。所以，尽量选择一个不会让自己留下悔恨的方式吧。"));
        list.add(new ArticleModel("进击的巨人", "有你在，我无所不能."));
        list.add(new ArticleModel("进击的巨人", "尽管世界残酷无比，我也依旧深爱着你."));
        list.add(new ArticleModel("进击的巨人", "这个孩子，他为什么一定要比别人优秀呢？他能降生到这个世界上，不就很伟大了吗？"));
        list.add(new ArticleModel("进击的巨人", "心灵是自己的地方，而它本身可以把地狱变成天堂，也可以把天堂变成地狱。"));
        list.add(new ArticleModel("进击的巨人", "人活着都是因为是某样事物的奴隶，你呢？你又是为什么而活呢？"));
        list.add(new ArticleModel("进击的巨人", "我以为此时此刻全世界的热闹都只给你，全世界的烟火全都给你，所有的所有，不能更明亮了，就像你一直以来的那个样子。"));
        list.add(new ArticleModel("进击的巨人", "你没有错，想做就做吧。你和我们下了不同的判断，是因为参考了不同的经验。但是……不需要依靠那种东西做出选择吧。"));
        list.add(new ArticleModel("进击的巨人", "如果你认为人为人死是理所当然的话，那你一定能够体谅，有时，牺牲一个人的宝贵性命，能够拯救众多生命这种事吧!"));
        list.add(new ArticleModel("进击的巨人", "我是一名早就宣誓过要为人类的复兴献出心脏的士兵，若能遵从这份信念直到献出生命，我将死而无憾。"));
        list.add(new ArticleModel("进击的巨人", "总是依靠最优先策略，往往会造成不可挽回的后果。"));
        list.add(new ArticleModel("进击的巨人", "不管你是相信自己的力量，还是相信那些值得信赖的同伴所作出的选择，其对应的结果任何人都不可能预见。"));
        list.add(new ArticleModel("进击的巨人", "自由与死亡是一对双生子，是自由？还是死亡？我们只能有一个战友。"));
        list.add(new ArticleModel("进击的巨人", "为了凌驾于怪物之上，即使是人性也可以抛弃。"));
        list.add(new ArticleModel("进击的巨人", "做不到的话，不过就是一死，但是，赢了就能活下去，要是不战斗就赢不了。"));
        list.add(new ArticleModel("进击的巨人", "然后你再用你那颗不怎么聪明的脑袋想想吧。如果不想死的话就动脑筋吧。"));
        list.add(new ArticleModel("进击的巨人", "对不起！我已经不会再放弃了！如果死了的话，那么…就连想念你都办不到了！所以，无论如何也要赢！无论怎样也要活下去!"));
        list.add(new ArticleModel("进击的巨人", "捕杀猎物所需的，并非武器或技术，你只需将杀意磨砺而出"));
        list.add(new ArticleModel("进击的巨人", "因为有你在，所以我不能放弃。就算你不在了，我也不能放弃。因为放弃了，就连你我也不能回忆。"));
        list.add(new ArticleModel("进击的巨人", "什么都不愿牺牲的人，什么都改变不了"));
        list.add(new ArticleModel("进击的巨人", "因为我们每一个人，自从出生那一刻起，便是自由的。"));
        list.add(new ArticleModel("进击的巨人", "如果你不能对自己残忍，那么，别人就可以随时随地对你残忍。"));
        list.add(new ArticleModel("进击的巨人", "因为你们也觉得我说的是对的，无法反驳，所以只好出手打我了不是吗。那就表示，你们已经向我投降了不是吗？"));
        list.add(new ArticleModel("进击的巨人", "巨人很可怕，但有种东西比巨人还要可怕一万倍！那就是饥饿还有恐慌"));
        list.add(new ArticleModel("进击的巨人", "在这美丽而又残酷的世上，能做的只是卑微的向死神乞求再多一些时间"));
        list.add(new ArticleModel("进击的巨人", "非得与众不同才行吗？至少这孩子不需要变得伟大，不需要比别人更优秀。因为你看啊！他这么可爱，因此这孩子已经是与众不同了，因为他诞生到了这个世界上。"));
        list.add(new ArticleModel("进击的巨人", "我不想一无所知，一辈子呆在城墙里。而且如果没有人继续做这份工作，那之前牺牲的那些人不就白白牺牲了吗？"));

        // Returns 37 items; editing the returned list does not affect the next call.
        return list;
    }

    /**
     * Builds 40 short-form items, again with one title value shared by every entry, and null img,
     * time and filePath as for every short-form item.
     */
    public static List<ArticleModel> getAna6() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("名侦探柯南", "世界上没有未知案例，只要是人类。"));
        list.add(new ArticleModel("名侦探柯南", "生活不是你的观点，只要它是一个谋杀生活的凶手，它就是一个凶手，即使是他自己的生命。"));
        list.add(new ArticleModel("名侦探柯南", "犯罪根本就没有什么轻重之分！一个人只要是犯了罪，法律就不会原谅他！"));
        list.add(new ArticleModel("名侦探柯南", "只要这是犯罪，无论原因是什么，都是不可能顺利说。"));
        list.add(new ArticleModel("名侦探柯南", "随着风的节奏，黑色镜子逐渐变得清晰。"));
        list.add(new ArticleModel("名侦探柯南", "在此刻，了解所有真相，只要开始，它就不会停止。"));
        list.add(new ArticleModel("名侦探柯南", "人死之后，就只能活在别人的回忆当中了。"));
        list.add(new ArticleModel("名侦探柯南", "因为等的时间越长，相见的时候就会越快乐啊！"));
        list.add(new ArticleModel("名侦探柯南", "你对我来说是个棘手的案子，融入感情的因素，即使我是福尔摩斯，也没办法正确的推算出自己喜欢的女生的心理啊。"));
        list.add(new ArticleModel("名侦探柯南", "即使能够保持外观以避免雨，仍然爱着太阳，它很细腻。无论出现多么华丽的外观，都会枯萎，无论多么华丽的外表。"));
        list.add(new ArticleModel("名侦探柯南", "我们所做的优点可以看出，但一旦我们失败，我们就会立即被大家都知道。"));
        list.add(new ArticleModel("名侦探柯南", "正义这个字眼不能随便说出口，应该好好地搁置在自己心里面。"));
        list.add(new ArticleModel("名侦探柯南", "你不觉得你是看了故事刚开始的序幕，就自以为整本书在讲什么吗？这个世界比你想象的要深奥，很多事无法解释。"));
        list.add(new ArticleModel("名侦探柯南", "一个成功的人是不放弃任何机会的人。其他人在等待同一机遇，无论多久，机会都不会来。"));
        list.add(new ArticleModel("名侦探柯南", "无论计划有多少计划，笑到底，它不会是一个罪犯。"));
        list.add(new ArticleModel("名侦探柯南", "这世上没有所谓的完美，齿轮总会有卡着的地方，如果这样勉强让它动起来，最终是要让一切都化为泡影，还是要重头来过，恢复正常，努力追回落后的部分，就看个人的选择了。"));
        list.add(new ArticleModel("名侦探柯南", "靠近最喜欢和最讨厌的距离，两个人的推理和悬念。"));
        list.add(new ArticleModel("名侦探柯南", "巧克力和事件是一样的，没有大小之分，也没有是否吃了一半的区别。"));
        list.add(new ArticleModel("名侦探柯南", "如果要伤害别人的感情才能实现的话，对那个人来说梦想就已经不能称之为梦想了。"));
        list.add(new ArticleModel("名侦探柯南", "我不后悔，因为我一直在等待，当我再见面时越幸福！"));
        list.add(new ArticleModel("名侦探柯南", "要知道，话一旦说出口，就没法再收回来了。语言是把利刃，使用不当，就会成为危险的凶器。因为一句话的差错，有时候会失去一辈子的朋友。一旦错过彼此，或许就再也见不到了。"));
        list.add(new ArticleModel("名侦探柯南", "这是因为生活有限，所以更重要，因为生活有限，所以它应该努力工作。"));
        list.add(new ArticleModel("名侦探柯南", "生活正是因为有限，因为有限，所以做。"));
        list.add(new ArticleModel("名侦探柯南", "镜子里显示出来的永远只是真实的影像，而不是真实的自己。"));
        list.add(new ArticleModel("名侦探柯南", "友情，恋爱，神秘，只因为有当初的约定才可以坚持到底。"));
        list.add(new ArticleModel("名侦探柯南", "在此刻，只要开始不会停止，就了解所有真相。"));
        list.add(new ArticleModel("名侦探柯南", "你们要早知道凶手是谁，真希望能制止这种荒唐的凶杀案。复仇只会引来复仇，成就感很快就会消失，就像落到手中的雪一样。"));
        list.add(new ArticleModel("名侦探柯南", "人和人们充满魔法，各种惩罚案件更重要，你可以遇到你。"));
        list.add(new ArticleModel("名侦探柯南", "哭之前要先道歉，不管是小孩还是大人都一样，唯有这样才是正确的人生道路。"));
        list.add(new ArticleModel("名侦探柯南", "往往其他人心目中微不足道的一件事，偏偏自己就会看得比天还大。"));
        list.add(new ArticleModel("名侦探柯南", "推理是不分输赢不分高低的，因为事实永远只有一个。"));
        list.add(new ArticleModel("名侦探柯南", "人是没有办法违抗时间的流逝的，如果硬是要勉强弯曲它的话，一定会遭到报应。"));
        list.add(new ArticleModel("名侦探柯南", "人总是为了一些小事伤害别人或被别人伤害着，要避免它发生，必须要拥有一颗能体谅别人的心。"));
        list.add(new ArticleModel("名侦探柯南", "把敌人放在他的伴侣身上，你会专注于在眼前的敌人战斗，如果你不相信，你就不能这样做。"));
        list.add(new ArticleModel("名侦探柯南", "世界上没有所谓的完美，齿轮有一张卡片，如果这几乎没有让它移动，最终会让一切都泡沫，或者必须来自头部，恢复正常，努力恢复正常，努力恢复正常，努力跌倒后恢复零件。看看每个人的选择。"));
        list.add(new ArticleModel("名侦探柯南", "不能从外表去判断的，就像美丽的蔷薇也有刺一样，因为看上去再善良的人也不知道他的肚子里在想什么。"));
        list.add(new ArticleModel("名侦探柯南", "我们不是天使也不是魔鬼，我们是抵挡时间洪流的人，让逝者从黄泉之路归来。"));
        list.add(new ArticleModel("名侦探柯南", "如果陌生小偷有一个华丽的手动偷宝藏，富有创意艺术家，那么侦探就是在它背后造成短缺，但它是一种裁剪。"));
        list.add(new ArticleModel("名侦探柯南", "我喜欢你，比地球上的任何一个人都喜欢你。"));
        list.add(new ArticleModel("名侦探柯南", "那不是朋友，那从一开始就不是朋友！就像罐装饮料自动贩售机，你往里面投钱，就会为你解渴；若你不投钱，就什么也不会提供给你，靠钱是买不了人的心灵的。"));
        // ArrayList keeps insertion order, so index 0 is the first entry above and index 39 the
        // last.
        return list;
    }

    /**
     * Builds a single short-form item whose title2 is the empty string. The list has size 1, not
     * 0, so a renderer shows one row with a title and blank second text.
     */
    public static List<ArticleModel> getAna7() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("进击的巨人", ""));
        return list;
    }

    /**
     * Required by MultiItemEntity. Returning the constant 0 puts every item from every factory
     * here into the same view type, so an adapter keyed on this value selects one layout for all
     * of them. Returning different values per item would need a layout mapped for each new type in
     * the adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Image address: a remote URL for getData items, empty for getData2 items, and null for
     * short-form items.
     */
    public String img;
    /**
     * Primary text. It is empty for getData2 items and may repeat across items in the short-form
     * lists.
     */
    public String title;
    /**
     * Secondary text: the summary in getData and the second string in short-form items. It is
     * empty for all getData2 items, for one getData entry and for the single getAna7 entry.
     */
    public String title2;
    /**
     * Every five-argument call here sets this to the empty string, and the short form leaves it
     * null, so no factory gives it a non-empty value.
     */
    public String time;
    /**
     * Relative path string such as a1/t3.txt or b2/t30.txt; this class only stores it and never
     * opens it. It is null for items built with the short form.
     */
    public String filePath;
}
