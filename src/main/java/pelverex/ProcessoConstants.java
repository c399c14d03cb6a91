/*
 * Codes, labels and icon resource paths for medical processes, plus a status-label map keyed by
 * the one-letter codes.
 */
package pelverex;

import java.util.HashMap;

public interface ProcessoConstants {

    /** Tipo de Processo */
    static final int TIPO_ECDS = 0;
    static final int TIPO_CONSULTA = 1;
    static final int TIPO_FICHA_APTIDAO = 2;

    /** Codigos */
    static final String PROCESSO_ABERTO_CODE = "a";
    static final String PROCESSO_FECHADO_CODE = "f";
    static final String PROCESSO_CANCELADO_CODE = "c";

    /** Descricoes */
    static final String PROCESSO_ABERTO_DESCRIPTION = "Aberto";
    static final String PROCESSO_FECHADO_DESCRIPTION = "Fechado";
    static final String PROCESSO_CANCELADO_DESCRIPTION = "Cancelado";
    static final String PROCESSO_POR_ABRIR_DESCRIPTION = "Por Abrir";

    static final String ECDS_ICON_PATH = "pelverex/medicina/processo/icons/ecds.png";
    static final String CONSULTA_ICON_PATH = "pelverex/medicina/processo/icons/consulta.png";
    static final String FICHA_APTIDAO_ICON_PATH = "pelverex/medicina/processo/icons/fichaaptidao.png";
    static final String FECHAR_ICON_PATH = "pelverex/medicina/processo/icons/lock.png";
    static final String DATA_ICON_PATH = "pelverex/medicina/processo/estrutura/icons/data.png";

    /**
     * Starts empty and is filled by Main's static block; PROCESSO_POR_ABRIR_DESCRIPTION has no
     * code and is not put in it there. It is a plain, shared, mutable HashMap.
     */
    static final HashMap<String, String> ESTADO_PROCESSO_BY_CODE = new HashMap<String, String>();
}
