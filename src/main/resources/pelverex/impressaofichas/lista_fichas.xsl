<?xml version="1.0" encoding="UTF-8"?>
<!-- The summary list of a batch print of fitness certificates (FichasPrinter): the date in full
     (DATA_EXTENSO) and a table of the printed certificates (FICHA: NOME, DATA_EXAME,
     DATA_PROXIMO_EXAME) of the LISTA_FICHAS XML. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:template match="/LISTA_FICHAS">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4" page-height="29.7cm" page-width="21cm" margin="2cm">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="A4">
				<fo:flow flow-name="xsl-region-body" font-family="sans-serif" font-size="10pt">
					<fo:block font-size="14pt" font-weight="bold" space-after="4pt">Fichas de Aptidão</fo:block>
					<fo:block space-after="12pt"><xsl:value-of select="DATA_EXTENSO"/></fo:block>
					<fo:table table-layout="fixed" width="100%">
						<fo:table-column column-width="60%"/>
						<fo:table-column column-width="20%"/>
						<fo:table-column column-width="20%"/>
						<fo:table-header font-weight="bold">
							<fo:table-row>
								<fo:table-cell><fo:block>Nome</fo:block></fo:table-cell>
								<fo:table-cell><fo:block>Data do Exame</fo:block></fo:table-cell>
								<fo:table-cell><fo:block>Próximo Exame</fo:block></fo:table-cell>
							</fo:table-row>
						</fo:table-header>
						<fo:table-body>
							<xsl:for-each select="FICHA">
								<fo:table-row>
									<fo:table-cell><fo:block><xsl:value-of select="NOME"/></fo:block></fo:table-cell>
									<fo:table-cell><fo:block><xsl:value-of select="DATA_EXAME"/></fo:block></fo:table-cell>
									<fo:table-cell><fo:block><xsl:value-of select="DATA_PROXIMO_EXAME"/></fo:block></fo:table-cell>
								</fo:table-row>
							</xsl:for-each>
							<xsl:if test="not(FICHA)">
								<fo:table-row><fo:table-cell><fo:block/></fo:table-cell></fo:table-row>
							</xsl:if>
						</fo:table-body>
					</fo:table>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>
</xsl:stylesheet>
