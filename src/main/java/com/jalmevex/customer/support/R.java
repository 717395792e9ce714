package com.jalmevex.customer.support;

public final class R {
  private R() {}

  public static final class color {
    public static int ButtonColor = 0x7f060000;
    public static int backagain = 0x7f06001e;
    public static int backcolor = 0x7f06001f;
    public static int black = 0x7f060024;
    public static int greencolor = 0x7f060094;
    public static int lightgreen = 0x7f060097;
    public static int purple_200 = 0x7f060332;
    public static int purple_500 = 0x7f060333;
    public static int purple_700 = 0x7f060334;
    public static int teal_200 = 0x7f060341;
    public static int teal_700 = 0x7f060342;
    public static int white = 0x7f060347;

    private color() {}
  }

  public static final class dimen {
    public static int table_row_height = 0x7f0703c4;

    private dimen() {}
  }

  public static final class drawable {
    public static int baseline_add_circle_outline_24 = 0x7f08007c;
    public static int baseline_do_not_disturb_on_24 = 0x7f08007d;
    public static int edit_text_border = 0x7f0800d4;
    public static int final_logo = 0x7f0800d5;
    public static int ic_launcher_background = 0x7f0800e3;
    public static int ic_launcher_foreground = 0x7f0800e4;
    public static int img_place_holder = 0x7f0800ed;
    public static int logo = 0x7f0800ef;
    public static int righ_whitet = 0x7f080139;
    public static int right_green = 0x7f08013a;
    public static int spinner_arrow = 0x7f08013b;
    public static int table_cell_border = 0x7f08013c;
    public static int text_view_border = 0x7f08013e;
    public static int text_view_border_green = 0x7f08013f;
    public static int tp_logo = 0x7f080142;
    public static int user = 0x7f080143;

    private drawable() {}
  }

  public static final class id {
    public static int addButton = 0x7f090053;
    public static int bottom_grid = 0x7f090073;
    public static int btnAssign = 0x7f090078;
    public static int btnAssignWorkOrdersMWO = 0x7f090079;
    public static int btnCompleted = 0x7f09007a;
    public static int btnCompletedMWO = 0x7f09007b;
    public static int btnCondemnationReview = 0x7f09007c;
    public static int btnExtraTasks = 0x7f09007d;
    public static int btnHoldOnNeedSpareMWO = 0x7f09007e;
    public static int btnInProcess = 0x7f09007f;
    public static int btnInProgressMWO = 0x7f090080;
    public static int btnInProgressPendingData = 0x7f090081;
    public static int btnInReview = 0x7f090082;
    public static int btnLogout = 0x7f090083;
    public static int btnOk = 0x7f090084;
    public static int btnOnHoldCondemnation = 0x7f090085;
    public static int btnOnHoldForDecision = 0x7f090086;
    public static int btnOnHoldForRevision = 0x7f090087;
    public static int btnOnHoldNeedSpares = 0x7f090088;
    public static int btnOpen = 0x7f090089;
    public static int btnPendingServiceReport = 0x7f09008a;
    public static int btnReOpen = 0x7f09008b;
    public static int btnRotate = 0x7f09008c;
    public static int btnSavedServiceReport = 0x7f09008d;
    public static int btnSelectDate = 0x7f09008e;
    public static int btnSelectDateAndTime = 0x7f09008f;
    public static int btnSelectEngineers = 0x7f090090;
    public static int btnSelectTechinicians = 0x7f090091;
    public static int btnSelectVehicles = 0x7f090092;
    public static int btnSignaturePad = 0x7f090093;
    public static int btnSubmit = 0x7f090094;
    public static int btnSubmitCondemnationRequest = 0x7f090095;
    public static int btnSubmitServiceReport = 0x7f090096;
    public static int btnSyncWorkOrdersMWO = 0x7f090097;
    public static int button_clear = 0x7f090099;
    public static int button_save = 0x7f09009a;
    public static int button_upload_pictures = 0x7f09009b;
    public static int cardView = 0x7f0900fd;
    public static int checkBoxLayout = 0x7f090107;
    public static int checkboxRepresentativeAvailable = 0x7f090109;
    public static int checkbox_night_stay = 0x7f09010a;
    public static int checkbox_representative_available = 0x7f09010b;
    public static int container = 0x7f09011a;
    public static int cost_center = 0x7f090121;
    public static int departmentText = 0x7f09012f;
    public static int dialogHeading = 0x7f090136;
    public static int editTextField = 0x7f09014f;
    public static int edtActionSteps = 0x7f090153;
    public static int edtAssessmentCategory = 0x7f090154;
    public static int edtConvenerRemarkAssessmentCategory = 0x7f090155;
    public static int edtConvenerRemarkMemberRemarks = 0x7f090156;
    public static int edtConvenerRemarkNatureOfProblem = 0x7f090157;
    public static int edtConvenerRemarkStatus = 0x7f090158;
    public static int edtDateOfProcurement = 0x7f090159;
    public static int edtDirectorSectionRemarks = 0x7f09015a;
    public static int edtEngineerRemarks = 0x7f09015b;
    public static int edtEstimatedRepairCost = 0x7f09015c;
    public static int edtFieldEngRemarks = 0x7f09015d;
    public static int edtMemberRemarks = 0x7f09015e;
    public static int edtNatureOfProblem = 0x7f09015f;
    public static int edtNonFunctionalDate = 0x7f090160;
    public static int edtProblemNature = 0x7f090161;
    public static int edtRemarks = 0x7f090162;
    public static int edtRepresentativeDesignation = 0x7f090163;
    public static int edtRepresentativeName = 0x7f090164;
    public static int edtSerialNumber = 0x7f090165;
    public static int edtSparePartsCost = 0x7f090166;
    public static int edtVettingRemarks = 0x7f090167;
    public static int extraTaskContainer = 0x7f090173;
    public static int extraTasksContainer = 0x7f090174;
    public static int governmentText = 0x7f09018b;
    public static int headingTextView = 0x7f090194;
    public static int headingtv = 0x7f090195;
    public static int imageView = 0x7f0901a6;
    public static int image_container = 0x7f0901a7;
    public static int imgFirstSingnature = 0x7f0901a8;
    public static int imgScrollView = 0x7f0901a9;
    public static int imgSecondSingnature = 0x7f0901aa;
    public static int imgSignatureImage = 0x7f0901ab;
    public static int imgThirdSingnature = 0x7f0901ac;
    public static int inputPassword = 0x7f0901b1;
    public static int inputUsername = 0x7f0901b2;
    public static int job_type = 0x7f0901b9;
    public static int lhr = 0x7f0901c2;
    public static int ll = 0x7f0901ca;
    public static int llDynamicViews = 0x7f0901cb;
    public static int llFirstSignature = 0x7f0901cc;
    public static int llSecondSignature = 0x7f0901cd;
    public static int llSignatureMainLayout = 0x7f0901ce;
    public static int llTabulerData = 0x7f0901cf;
    public static int llThirdSignature = 0x7f0901d0;
    public static int llWorkOrderOfAllZones = 0x7f0901d1;
    public static int loaderView = 0x7f0901d2;
    public static int loginBtn = 0x7f0901d4;
    public static int logo = 0x7f0901d5;
    public static int logoImage = 0x7f0901d6;
    public static int mtn = 0x7f0901ff;
    public static int mySpinner = 0x7f090218;
    public static int overlayView = 0x7f090240;
    public static int progress_loader = 0x7f090256;
    public static int radioGroup = 0x7f090258;
    public static int radioGroupReportType = 0x7f090259;
    public static int rbAssessmentForCondemnation = 0x7f09025c;
    public static int rbReAccessByCommittee = 0x7f09025d;
    public static int rbServiceReport = 0x7f09025e;
    public static int recycler_view = 0x7f090260;
    public static int removeButton = 0x7f090261;
    public static int rlAssessmentForCondemnation = 0x7f09026a;
    public static int rlAssessmentForCondemnationLayout = 0x7f09026b;
    public static int rlBottomLayout = 0x7f09026c;
    public static int rlCompleteView = 0x7f09026d;
    public static int rlLayout = 0x7f09026e;
    public static int rlSelectReportTypeRadioSelection = 0x7f09026f;
    public static int rlServiceReport = 0x7f090270;
    public static int rlServiceReportLayout = 0x7f090271;
    public static int rv_committee_remarks = 0x7f090275;
    public static int rv_convener_remarks = 0x7f090276;
    public static int scrollView = 0x7f090281;
    public static int search_view = 0x7f09028d;
    public static int sgd = 0x7f090299;
    public static int signature_pad = 0x7f0902a0;
    public static int spinAllowedDays = 0x7f0902b0;
    public static int spinPriority = 0x7f0902b1;
    public static int spinStatus = 0x7f0902b2;
    public static int spinSubStatus = 0x7f0902b3;
    public static int spinTeamLead = 0x7f0902b4;
    public static int tableLayout = 0x7f0902ce;
    public static int taskEditTextField = 0x7f0902dc;
    public static int taskHeadingTextView = 0x7f0902dd;
    public static int textView7 = 0x7f0902e6;
    public static int timeInPicker = 0x7f0902f2;
    public static int timeOutPicker = 0x7f0902f3;
    public static int titleText = 0x7f0902f6;
    public static int top_grid_layout = 0x7f0902fc;
    public static int tvAllowedDays = 0x7f090309;
    public static int tvApprovalStatus = 0x7f09030a;
    public static int tvAssessmentCategory = 0x7f09030b;
    public static int tvAssessmentForCondemnation = 0x7f09030c;
    public static int tvAssignmentDetail = 0x7f09030d;
    public static int tvCREngineerName = 0x7f09030e;
    public static int tvCannibalizedHeading = 0x7f09030f;
    public static int tvCommitteeRemarksHeading = 0x7f090310;
    public static int tvComplaintDate = 0x7f090311;
    public static int tvContact = 0x7f090312;
    public static int tvConvenerRemarkAssessmentCategory = 0x7f090313;
    public static int tvConvenerRemarkMemberRemarks = 0x7f090314;
    public static int tvConvenerRemarkNatureOfProblem = 0x7f090315;
    public static int tvConvenerRemarkStatus = 0x7f090316;
    public static int tvConvenerRemarksHeading = 0x7f090317;
    public static int tvDirectorSection = 0x7f090318;
    public static int tvDirectorSectionRemarks = 0x7f090319;
    public static int tvEngineerName = 0x7f09031a;
    public static int tvEngineerRemarks = 0x7f09031b;
    public static int tvEquipment = 0x7f09031c;
    public static int tvFieldEngineerHeading = 0x7f09031d;
    public static int tvHeading = 0x7f09031e;
    public static int tvHeading2 = 0x7f09031f;
    public static int tvHeadingIsRepresentative = 0x7f090320;
    public static int tvHealthFacility = 0x7f090321;
    public static int tvHeathCareHeading = 0x7f090322;
    public static int tvImageSectionHeading = 0x7f090323;
    public static int tvInfoHeading = 0x7f090324;
    public static int tvMemberRemarks = 0x7f090325;
    public static int tvNatureOfProblem = 0x7f090326;
    public static int tvNonFunctionalSince = 0x7f090327;
    public static int tvProblem = 0x7f090328;
    public static int tvProblemNature = 0x7f090329;
    public static int tvProcurementDate = 0x7f09032a;
    public static int tvRemarks = 0x7f09032b;
    public static int tvRequestDate = 0x7f09032c;
    public static int tvRequestor = 0x7f09032d;
    public static int tvSelectReportTypeHeading = 0x7f09032e;
    public static int tvSelectedEngineersList = 0x7f09032f;
    public static int tvSelectedExtraTasksList = 0x7f090330;
    public static int tvSelectedTechnicinesList = 0x7f090331;
    public static int tvSelectedVehicleList = 0x7f090332;
    public static int tvSerialNumberHeading = 0x7f090333;
    public static int tvServiceReportHeading = 0x7f090334;
    public static int tvSignIn = 0x7f090335;
    public static int tvSignatureMainHeading = 0x7f090336;
    public static int tvSignatureSubHeading = 0x7f090337;
    public static int tvSparePartsDynamicHeading = 0x7f090338;
    public static int tvTag = 0x7f090339;
    public static int tvTeamLead = 0x7f09033a;
    public static int tvTeamMembers = 0x7f09033b;
    public static int tvUsefulSparePartsHeading = 0x7f09033c;
    public static int tvVehicles = 0x7f09033d;
    public static int tvVisitDate = 0x7f09033e;
    public static int tvWorkOrder = 0x7f09033f;
    public static int tvWorkOrderHeading = 0x7f090340;
    public static int tvWorkOrderOfAllZonesHeading = 0x7f090341;
    public static int txtComplaintDate = 0x7f090347;
    public static int txtContactNumber = 0x7f090348;
    public static int txtDateOfProcurement = 0x7f090349;
    public static int txtEquipmentName = 0x7f09034a;
    public static int txtEquipmentTag = 0x7f09034b;
    public static int txtFieldAssessmentReport = 0x7f09034c;
    public static int txtHealthDepartment = 0x7f09034d;
    public static int txtHealthFacility = 0x7f09034e;
    public static int txtJobType = 0x7f09034f;
    public static int txtLocation = 0x7f090350;
    public static int txtMake = 0x7f090351;
    public static int txtModel = 0x7f090352;
    public static int txtPassword = 0x7f090353;
    public static int txtPriority = 0x7f090354;
    public static int txtProblem = 0x7f090355;
    public static int txtRequestDate = 0x7f090356;
    public static int txtRequester = 0x7f090357;
    public static int txtSerialNumber = 0x7f090358;
    public static int txtType = 0x7f090359;
    public static int txtUsername = 0x7f09035a;
    public static int txtViewDate = 0x7f09035b;
    public static int txtWorkOrderNumber = 0x7f09035c;
    public static int viewPager = 0x7f090363;
    public static int watermark = 0x7f09036c;
    public static int wo_number = 0x7f090374;

    private id() {}
  }

  public static final class layout {
    public static int activity_assign_work_order = 0x7f0c001c;
    public static int activity_condemnation_review_work_order = 0x7f0c001d;
    public static int activity_condemnation_review_work_order_detail = 0x7f0c001e;
    public static int activity_dashboard = 0x7f0c001f;
    public static int activity_detail_of_all_work_orders = 0x7f0c0020;
    public static int activity_image_viewer = 0x7f0c0021;
    public static int activity_listing = 0x7f0c0022;
    public static int activity_login = 0x7f0c0023;
    public static int activity_service_report = 0x7f0c0024;
    public static int activity_signature_pad = 0x7f0c0025;
    public static int activity_splash = 0x7f0c0026;
    public static int activity_users_chat = 0x7f0c0027;
    public static int activity_work_order_detail = 0x7f0c0028;
    public static int committee_remarks_list_items = 0x7f0c006d;
    public static int convenear_remarks_list_items = 0x7f0c006e;
    public static int detail_of_all_work_orders = 0x7f0c007f;
    public static int dialog_extra_task = 0x7f0c0080;
    public static int dynamic_extra_task_item_layout = 0x7f0c0081;
    public static int dynamic_item_layout = 0x7f0c0082;
    public static int field_engineer_list_items = 0x7f0c0084;
    public static int fragment_extra_tasks_dialog = 0x7f0c0085;
    public static int item_image = 0x7f0c0089;
    public static int item_loading = 0x7f0c008a;
    public static int item_work_order = 0x7f0c008b;
    public static int items_assign_work_order = 0x7f0c008c;
    public static int popup_extra_tasks = 0x7f0c00cf;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;
    public static int ic_launcher_foreground = 0x7f0e0001;

    private mipmap() {}
  }

  public static final class string {
    public static int EasyLogin = 0x7f110000;
    public static int ForgotPass = 0x7f110001;
    public static int Nota = 0x7f110002;
    public static int app_name = 0x7f11001f;
    public static int comeback = 0x7f11004c;
    public static int confirmPass = 0x7f11005f;
    public static int email = 0x7f110086;
    public static int hello_blank_fragment = 0x7f11008e;
    public static int login = 0x7f11009e;
    public static int or = 0x7f11010b;
    public static int password = 0x7f11010c;
    public static int signup = 0x7f11011f;
    public static int username = 0x7f110136;

    private string() {}
  }

  public static final class style {
    public static int SplashTheme = 0x7f1201cf;
    public static int Theme_AppCompat = 0x7f120262;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f140000;
    public static int data_extraction_rules = 0x7f140001;
    public static int file_paths = 0x7f140002;
    public static int network_security_config = 0x7f140003;

    private xml() {}
  }
}
